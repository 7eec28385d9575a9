// Stand-in for the ad SDK's load timing (not served by the registry): the time that events are stamped with.
package unnamed;

public final class AdLoadTiming {
    public volatile long timestamp;
}

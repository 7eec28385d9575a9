// Stand-in for the ad SDK's event factory (not served by the registry).
package unnamed;

public final class AdEventFactory {
    public static AdEvent create(AdEventChannel channel, String adType) {
        return new AdEvent(adType);
    }
}

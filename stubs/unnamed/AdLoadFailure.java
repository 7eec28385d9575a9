// Stand-in for the ad SDK's error for an ad that failed to load (not served by the registry, not rebuilt).
package unnamed;

public class AdLoadFailure extends AdFailure {
}

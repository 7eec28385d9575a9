// Stand-in for the ad SDK's error for an ad that failed to show (not served by the registry, not rebuilt).
package unnamed;

public class AdFailure {
}

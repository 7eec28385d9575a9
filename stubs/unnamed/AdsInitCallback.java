// Stand-in for the ad SDK's initialization listener (not served by the registry, not rebuilt).
package unnamed;

public interface AdsInitCallback {
    void onInitializationComplete();
}

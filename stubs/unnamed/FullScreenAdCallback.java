// Stand-in for the ad SDK's full-screen content callback (not served by the registry, not rebuilt).
package unnamed;

public abstract class FullScreenAdCallback {
    public abstract void onAdShowedFullScreenContent();

    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdFailure failure);
}

/*
 * Resets an AppOpenAdManager after its full-screen ad either closes or fails to show. In both
 * cases it clears the cached ad and the showing flag, notifies the dismiss listener, and then
 * starts loading the next ad with the stored activity as context.
 */
package zalrebex.screenmirroringtotv.Ad;

import android.app.Activity;

import unnamed.AdFailure;
import unnamed.FullScreenAdCallback;

public final class AppOpenShowCallback extends FullScreenAdCallback {
    public final MyApplication.AppOpenAdManager appOpenAdManager;
    public final MyApplication.DismissListener dismissListener;
    public final Activity activity;

    public AppOpenShowCallback(final Activity activity,
                               final MyApplication.AppOpenAdManager appOpenAdManager,
                               final MyApplication.DismissListener dismissListener) {
        this.appOpenAdManager = appOpenAdManager;
        this.dismissListener = dismissListener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // loadedAd must be cleared before loadAd, because loadAd returns early while isAdAvailable
        // is true, so a kept ad would block the reload.
        appOpenAdManager.loadedAd = null;
        appOpenAdManager.isShowing = false;
        dismissListener.onDismiss();
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure adError) {
        // A failure takes the same path as a dismissal, so callers waiting on onDismiss continue
        // either way.
        appOpenAdManager.loadedAd = null;
        appOpenAdManager.isShowing = false;
        dismissListener.onDismiss();
        appOpenAdManager.loadAd(activity);
    }

    /**
     * isShowing stays true from showAdIfAvailable until one of the two handlers above runs.
     */
    @Override
    public final void onAdShowedFullScreenContent() {

    }


}

/*
 * Application subclass that tries to show an app-open ad each time the process comes to the
 * foreground. It records the most recently started activity through activity callbacks. It also
 * observes ProcessLifecycleOwner, so each ON_START calls AppOpenAdManager.showAdIfAvailable on
 * that activity. AppOpenAdManager holds one cached ad with its load time and its loading and
 * showing flags, and AppOpenShowCallback clears them and reloads when the ad goes away.
 */
package zalrebex.screenmirroringtotv.Ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import zalrebex.screenmirroringtotv.R;

import com.google.android.gms.ads.MobileAds;

import java.util.Date;

import unnamed.AdLoadFailure;
import unnamed.AdRequestConfig;
import unnamed.AppOpenAdUnit;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Assigned last in onCreate, which the platform finishes before any activity starts, so the
     * callbacks below find it non-null.
     */
    public AppOpenAdManager appOpenAds;
    /**
     * Left unchanged while an ad is showing, so an activity started during the ad does not replace
     * it.
     */
    public Activity currentActivity;

    public final class AppOpenAdManager {
        /**
         * Prevents a second request while one is in flight; both load callbacks reset it.
         */
        public boolean isLoading = false;
        public boolean isShowing = false;
        public AppOpenAdUnit loadedAd = null;
        public long loadTime = 0;

        // A loaded ad is only used within four hours.
        public final boolean isAdAvailable() {
            // Example: with loadTime 1,000, a check at 14,400,999 gives a gap of 14,399,999, so
            // the ad is available; at 14,401,000 it is not, and loadAd may then fetch a
            // replacement.
            return loadedAd != null && new Date().getTime() - loadTime < 14400000L;
        }

        public final void loadAd(Context context) {
            if (isLoading || isAdAvailable()) return;
            isLoading = true;
            AppOpenAdUnit.load(
                    context,
                    MyApplication.this.getString(R.string.AdMob_Appopen),
                    new AdRequestConfig(new AdRequestConfig.Builder()),
                    new AppOpenAdUnit.LoadCallback() {
                        @Override
                        public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
                            isLoading = false;
                        }

                        @Override
                        public final void onAdLoaded(Object ad) {
                            // loadTime is taken when the load completes, so the age window starts
                            // here and not at request time.
                            loadedAd = (AppOpenAdUnit) ad;
                            isLoading = false;
                            loadTime = new Date().getTime();
                        }
                    }
            );
        }

        /**
         * With no fresh ad, the listener is called at once so the caller can proceed, and a load
         * starts for the next foreground.
         */
        public final void showAdIfAvailable(Activity activity, DismissListener dismissListener) {
            // A repeat call while an ad is on screen returns without calling the listener.
            if (isShowing) {
                return;
            }
            if (!isAdAvailable()) {
                dismissListener.onDismiss();
                loadAd(activity);
                return;
            }
            // The callback is attached before show, so that a dismissal or a failure resets the
            // flags and triggers a reload.
            loadedAd.setFullScreenContentCallback(
                    new AppOpenShowCallback(activity, this, dismissListener)
            );
            // Set before show so that onActivityStarted leaves currentActivity alone during the
            // ad.
            isShowing = true;
            loadedAd.show(activity);
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!appOpenAds.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new MobileAdsInitListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAds = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        appOpenAds.showAdIfAvailable(currentActivity, new EmptyDismissListener());
    }


}

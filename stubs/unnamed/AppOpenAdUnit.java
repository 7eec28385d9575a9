// Stand-in for the ad SDK's app-open ad (not served by the registry, not rebuilt): a load answers at
// once with a new ad, or with a failure when there is no ad unit id; a show reports the ad shown and
// then closed, as a user closing it would.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AppOpenAdUnit {
    public FullScreenAdCallback fullScreenContentCallback;

    public interface LoadCallback {
        void onAdLoaded(Object ad);

        void onAdFailedToLoad(AdLoadFailure failure);
    }

    /**
     * Context and request are ignored here, unlike the SDK, which sends the request with its load.
     */
    public static void load(Context context, String adUnitId, AdRequestConfig request, LoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new AdLoadFailure());
        } else {
            callback.onAdLoaded(new AppOpenAdUnit());
        }
    }

    public void setFullScreenContentCallback(FullScreenAdCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        fullScreenContentCallback.onAdShowedFullScreenContent();
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}

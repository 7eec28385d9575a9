// Stand-in for the ad SDK's MobileAds (not served by the registry, not rebuilt): there is nothing to
// set up, so initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import unnamed.AdsInitCallback;

public final class MobileAds {
    public static void initialize(Context context, AdsInitCallback callback) {
        // Unlike the SDK, the callback gets no initialization status.
        callback.onInitializationComplete();
    }
}

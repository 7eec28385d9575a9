/*
 * Passed to MobileAds.initialize; its completion callback does nothing.
 */
package zalrebex.screenmirroringtotv.Ad;

import unnamed.AdsInitCallback;

public final class MobileAdsInitListener implements AdsInitCallback {
    @Override
    public final void onInitializationComplete() {
    }
}

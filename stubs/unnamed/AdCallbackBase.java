// Stand-in for the ad SDK's renamed ad request callback (not served by the registry).
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdCallbackBase {
    public abstract void onAdRequestFailed(zze error);
}

// Stand-in for the ad SDK's error receiver (not served by the registry).
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdErrorReceiver {
    void receiveError(zze error);
}

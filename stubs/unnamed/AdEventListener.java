// Stand-in for the ad SDK's interstitial ad listener binder stub (not served by the registry).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdEventListener {
    public abstract void onAdClicked() throws RemoteException;

    public abstract void onAdLoaded() throws RemoteException;

    public abstract void onAdOpened() throws RemoteException;

    public abstract void onAdFailedToLoad(zze error) throws RemoteException;

    public abstract void onAdFailedToLoadWithCode(int errorCode) throws RemoteException;

    public abstract void onAdClosed() throws RemoteException;

    public abstract void onAdLeftApplication();

    public abstract void onAdImpression();

    public abstract void onAdCompleted();
}

/*
 * Binder interface with one remote call that sends a service request with a callback to answer
 * through.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GmsServiceInterface extends IInterface {
    void connectToService(ServiceCallback serviceCallback, GetServiceRequest getServiceRequest) throws RemoteException;
}

/*
 * Binder interface for requesting an API's service; the outcome arrives on the given callbacks,
 * not as a return value.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * The Play services broker a client asks for an API's service; the answer comes back through the
 * callbacks.
 */
public interface GmsServiceBroker extends IInterface {
    void getService(ConnResponseProcessor callbacks, GetServiceRequest request) throws RemoteException;
}

// Stand-in for the ads SDK's mediation adapter creator binder interface.
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Creates mediation adapters by class name, across a binder. */
public interface AdapterCreator extends IInterface {
    FlagDelegate createMediationAdapter(String className) throws RemoteException;

    boolean hasCustomEventClass(String className) throws RemoteException;

    BiddingAdapter createAdapterInfo(String className) throws RemoteException;

    boolean isKnownClass(String className) throws RemoteException;
}

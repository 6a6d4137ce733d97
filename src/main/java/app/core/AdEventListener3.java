/*
 * Binder interface with one argumentless event callback that may fail remotely.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener3 extends IInterface {
    void onEvent() throws RemoteException;
}

/*
 * Binder interface with one dismissal callback, which can fail with RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener2 extends IInterface {
  void notifyDismissed() throws RemoteException;
}

/*
 * Binder interface that offers an account name, wrapped credentials and a credential check; only
 * getAccountName declares RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeCustomTemplateAdApi extends IInterface {
    String getAccountName() throws RemoteException;

    IObjectWrapper getCredentials();

    boolean validateCredentials(IObjectWrapper iObjectWrapper);
}

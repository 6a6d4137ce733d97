/*
 * Binder interface exposing request data such as tokens, account, package, ad unit, ad size,
 * score, scopes and features; only some getters declare RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdsService extends IInterface {
    ImageInfo getExtras() throws RemoteException;

    List getFeatures() throws RemoteException;

    IObjectWrapper getTracker();

    SessionInfo getSession() throws RemoteException;

    String getToken();

    String getAccountName();

    String getCallingPackage();

    String getAdUnitId();

    AdDisplay getAdSize();

    String getAction();

    String getPackageName();

    double getScore();

    List getScopes() throws RemoteException;
}

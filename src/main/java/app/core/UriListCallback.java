/*
 * Binder interface that delivers either a list of Uris or a text message; both calls may throw
 * RemoteException.
 */
package app.core;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface UriListCallback extends IInterface {

	void onUris(List<Uri> uriList) throws RemoteException;

    void onMessage(String message) throws RemoteException;

}

// Stand-in for the ads SDK's remote token source.
package app.core;

import android.os.RemoteException;

/** Gives a token, possibly across a binder. */
public interface TokenSource {
    String getToken() throws RemoteException;
}

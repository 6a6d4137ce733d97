// Stand-in for the ads SDK's remote token source (not in the first commit).
package app.core;

import android.os.RemoteException;

/** Gives a token, possibly across a binder. */
public interface TokenSource {
    String getToken() throws RemoteException;
}

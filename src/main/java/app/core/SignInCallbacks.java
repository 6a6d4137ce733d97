package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

/** Callbacks invoked when a sign-in request completes. */
public interface SignInCallbacks extends IInterface {
    /**
     * Called once a sign-in request has completed.
     */
    void onSignInComplete(zak response) throws RemoteException;
}

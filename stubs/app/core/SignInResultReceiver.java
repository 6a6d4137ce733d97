// Stand-in for Play services' receiver of the sign-in outcome of an API client manager's connection.
package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Told when signing in for a client failed. */
public interface SignInResultReceiver {
    void onSignInFailed(ConnectionResult result);
}

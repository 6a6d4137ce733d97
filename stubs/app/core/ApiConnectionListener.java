// Stand-in for Play services' listener of an API client's sign-in failures.
package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Told when signing in for an API failed. */
public interface ApiConnectionListener {
    void onSignInFailed(ConnectionResult connectionResult, ApiDefinition<?> api, boolean optional);
}

/*
 * Connection callbacks that can also be told that a sign-in failed, with the API involved and a
 * success flag.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public interface SignInFailureListener extends GoogleApiClient.ConnectionCallbacks {

    void onSignInFailed(ConnectionResult result, ApiDefinition<?> api, boolean isSuccess);

}

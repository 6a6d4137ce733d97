// Stand-in for Play services' sign-in helper of an API client manager whose client needs sign-in.
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Builds and connects the sign-in client; a failure goes to the receiver. */
public class SignInHelper implements GoogleApiClient.ConnectionCallbacks, OnConnectionFailedListener {
    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    public final ApiDefinition.ClientBuilder clientBuilder = new SignInClientBuilder();
    /** The scopes to sign in for; without any, sign-in is reported as required. */
    public Set<Scope> scopes;
    public SignInApiClient signInClient;
    public SignInResultReceiver connectionCallbacks;

    public SignInHelper(Context context, Handler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
        signInClient.disconnect2();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        connectionCallbacks.onSignInFailed(connectionResult);
    }
}

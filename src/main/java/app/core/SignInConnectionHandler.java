/*
 * Passes connection and sign-in results for one API client to its ApiManager. Connection results
 * are reposted to the manager's handler instead of being handled on the calling thread. Sign-in
 * failures look up the client's ApiClientManager by key, disconnect its client with a reason, and
 * report the failure to it.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInConnectionHandler implements BaseGmsClient.OnConnectionProgressListener, SignInResultReceiver {

    public final ApiKey<?> clientSettings;
    public final ApiDefinition.Client apiKey;
    public final ApiManager owner;
    public boolean signingIn;
    public Set<Scope> scopes;
    public AccountAccessor signInClient;

    public SignInConnectionHandler(ApiManager account, ApiDefinition.Client client, ApiKey<?> clientSettings) {
        signInClient = null;
        scopes = null;
        signingIn = false;
        this.owner = account;
        this.apiKey = client;
        this.clientSettings = clientSettings;
    }

    @Override
    public final void onConnectionResult(ConnectionResult result) {
        owner.handler.post(new ConnectionResultRunnable(this, result));
    }

    public final void onSignInFailed(ConnectionResult result) {
        // A client no longer registered under this key is ignored.
        ApiClientManager<?> connection = owner.clients.get(this.clientSettings);
        if (connection != null) {
            // Must run on the manager's handler thread; the check fails otherwise.
            Preconditions.checkHandlerThread(connection.manager.handler);
            ApiDefinition.Client client = connection.client;
            String className = client.getClass().getName();
            String resultText = String.valueOf(result);
            // The capacity is only a size hint: 25 covers the fixed text, 19 characters for
            // "onSignInFailed for " plus 6 for " with ".
            StringBuilder sb = new StringBuilder(className.length() + 25 + resultText.length());
            sb.append("onSignInFailed for ");
            sb.append(className);
            sb.append(" with ");
            sb.append(resultText);
            client.disconnectWithReason(sb.toString());
            connection.onConnectionFailure(result, null);
        }
    }
}

// Stand-in for Play services' task that handles a client's service binding on the API manager's handler.
package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * After a successful binding, a client that needs no sign-in asks for its service; a client that
 * needs it waits for sign-in. A failed binding fails the client's manager.
 */
public class ConnectionResultRunnable implements Runnable {
    public final SignInConnectionHandler handler;
    public final ConnectionResult result;

    public ConnectionResultRunnable(SignInConnectionHandler handler, ConnectionResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        ApiClientManager<?> connection = handler.owner.clients.get(handler.clientSettings);
        if (connection == null) {
            return;
        }
        if (!result.isSuccess()) {
            connection.onConnectionFailure(result, null);
            return;
        }
        handler.signingIn = true;
        if (!handler.apiKey.requiresAccount()) {
            handler.apiKey.getServiceFromBroker(null, handler.apiKey.getRequiredScopes());
        }
    }
}

/*
 * Decides whether a set of pending API clients can connect, then connects them or reports failures
 * through the connection manager's handler. Clients are split into two lists: those needing Google
 * Play services and not marked optional go to miscellaneous, and all others go to signInRequired.
 * One availability result taken from those lists decides the outcome. A non-zero result posts a
 * ResolutionFailureTask and stops. Zero starts sign-in when required and then connects each
 * client, posting a per-client failure for any whose check fails.
 */
package app.core;

import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

/**
 * Checks the availability of the pending clients and either reports a failure or connects them.
 */
public final class ClientConnectionTask extends LockedRunnable {

    /**
     * The state this task reports to.
     */
    public final ConnectingState apiClient;

    /**
     * All {@link ApiDefinition.Client}s associated with the {@link ConnectingState}.
     */
    public final Map<ApiDefinition.Client, ClientCallback> pendingConnections;

    public ClientConnectionTask(ConnectingState apiClient, Map pendingConnections) {
        super(apiClient);
        this.apiClient = apiClient;
        this.pendingConnections = pendingConnections;
    }

    @Override
    @GuardedBy("mLock")
    public void doWork() {
        final ConnectingState connectingState = this.apiClient;

        // The checker is built once and reused for the first scan and for the per-client checks
        // below.
        AvailabilityChecker googleApiAvailability =
                new AvailabilityChecker(connectingState.failureHandler);
        ArrayList<ApiDefinition.Client> miscellaneous = new ArrayList<>();
        ArrayList<ApiDefinition.Client> signInRequired = new ArrayList<>();
        for (ApiDefinition.Client client : this.pendingConnections.keySet()) {
            if (client.requiresGooglePlayServices() && !this.pendingConnections.get(client).optional) {
                miscellaneous.add(client);
            } else {
                signInRequired.add(client);
            }
        }

        // Starts at -1, so with no pending clients neither loop runs and the task still reports a
        // failure with code -1.
        int hasResolution = -1;
        // Without required clients the first available client ends the search; otherwise the
        // first unavailable required client does.
        if (miscellaneous.isEmpty()) {
            int count = signInRequired.size();
            for (int i = 0; i < count; i++) {
                ApiDefinition.Client client = signInRequired.get(i);
                hasResolution = googleApiAvailability.check(this.apiClient.context, client);
                if (hasResolution == 0) {
                    break;
                }

            }
        } else {
            int count = miscellaneous.size();
            for (int i = 0; i < count; i++) {
                ApiDefinition.Client client = miscellaneous.get(i);
                hasResolution = googleApiAvailability.check(this.apiClient.context, client);
                if (hasResolution != 0) {
                    break;
                }
            }
        }

        // The failure task is posted as message 1 on the manager's handler, so it is handled on
        // that handler's thread rather than here.
        if (hasResolution != 0) {
            ConnectionResult connectionResult = new ConnectionResult(hasResolution, null);
            ConnectionManager manager = connectingState.manager;
            ResolutionFailureTask failureTask =
                    new ResolutionFailureTask(this, connectingState, connectionResult);
            Message message = manager.handler.obtainMessage(1, failureTask);
            manager.handler.sendMessage(message);
            return;
        }

        // Sign-in is started before any client connects, and only if the state requires it and has
        // a sign-in client.
        if (connectingState.requiresSignIn) {
            SignInApiClient signInClient = connectingState.signInClient;
            if (signInClient != null) {
                signInClient.connectWithDefaults();
            }

        }

        for (ApiDefinition.Client client : this.pendingConnections.keySet()) {
            BaseGmsClient.OnConnectionProgressListener connectionProgressListener =
                    this.pendingConnections.get(client);
            // Each client is checked again: clients not needing Play services connect without a
            // check, and a failing check posts a ConnectionFailureHandler2 for that client's
            // listener instead of stopping the others.
            if (!client.requiresGooglePlayServices()
                    || googleApiAvailability.check(this.apiClient.context, client) == 0) {
                client.connect2(connectionProgressListener);
            } else {
                ConnectionManager manager = connectingState.manager;
                ConnectionFailureHandler2 failureHandler =
                        new ConnectionFailureHandler2(connectingState, connectionProgressListener);
                Message message = manager.handler.obtainMessage(1, failureHandler);
                manager.handler.sendMessage(message);
            }
        }
    }

}

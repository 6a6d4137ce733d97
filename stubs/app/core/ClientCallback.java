// Stand-in for Play services' connection progress callbacks of one client of a connecting GoogleApiClient.
package app.core;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told whether one client's service binding succeeded; a failure is recorded for its API, and the
 * last binding of step 0 starts the next step.
 */
public class ClientCallback implements BaseGmsClient.OnConnectionProgressListener {
    public final ConnectingState owner;
    public final ApiDefinition<?> api;
    public final boolean optional;

    public ClientCallback(ConnectingState owner, ApiDefinition<?> api, boolean optional) {
        this.owner = owner;
        this.api = api;
        this.optional = optional;
    }

    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        owner.lock.lock();
        try {
            if (!owner.checkStep(0)) {
                return;
            }
            if (!connectionResult.isSuccess()) {
                owner.recordResult(connectionResult, api, optional);
            }
            if (owner.allStepsDone()) {
                owner.startConnecting();
            }
        } finally {
            owner.lock.unlock();
        }
    }
}

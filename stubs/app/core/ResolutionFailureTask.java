// Stand-in for Play services' task that fails a connecting GoogleApiClient when Play services is not available.
package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Ends the connection attempt with the availability failure. */
public class ResolutionFailureTask extends LockedTask {
    public final ClientConnectionTask task;
    public final ConnectingState state;
    public final ConnectionResult connectionResult;

    public ResolutionFailureTask(ClientConnectionTask task, ConnectingState state, ConnectionResult connectionResult) {
        super(state);
        this.task = task;
        this.state = state;
        this.connectionResult = connectionResult;
    }

    @Override
    public void deliver() {
        state.stopWithFailure(connectionResult);
    }
}

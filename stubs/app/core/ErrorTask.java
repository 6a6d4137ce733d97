// Stand-in for Play services' report of a client's service binding result.
package app.core;

import com.google.android.gms.common.ConnectionResult;

/** Tells the client's progress listener how binding to the service went: 0 bound, else an error code. */
public class ErrorTask extends ListenerHolder2<Boolean> {
    public final int statusCode;

    public ErrorTask(BaseGmsClient owner, int statusCode) {
        super(owner, Boolean.TRUE);
        this.statusCode = statusCode;
    }

    @Override
    public void dispatch(Boolean listener) {
        if (statusCode == 0) {
            owner.connectionProgressCallback.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
            return;
        }
        owner.setState(1, null);
        ConnectionResult result = new ConnectionResult(statusCode, null);
        owner.connectionProgressCallback.onConnectionResult(result);
        owner.saveFailure(result);
    }

    @Override
    public void notifyEvent() {
    }
}

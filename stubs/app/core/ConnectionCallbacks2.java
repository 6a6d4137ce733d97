// Stand-in for Play services' connection callbacks of a GoogleApiClient's state holder.
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Told when a GoogleApiClient's clients have connected, were suspended or failed. */
public interface ConnectionCallbacks2 {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause, boolean lost);

    void onConnectionFailed(ConnectionResult connectionResult);
}

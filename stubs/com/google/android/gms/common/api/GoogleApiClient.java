// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), which no served jar holds.
package com.google.android.gms.common.api;

import android.os.Bundle;

/** A client of Play services APIs; holds the callback types of a connection. */
public abstract class GoogleApiClient {
    /** Told when the connection is made or suspended. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}

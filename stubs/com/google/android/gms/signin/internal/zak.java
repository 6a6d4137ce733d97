// Stand-in for Google Play services' sign-in response (signin.internal.zak), which no served jar holds.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;

/** The answer to a sign-in request: its version, connection result and account response. */
public class zak {
    public final int version;
    public final ConnectionResult connectionResult;
    public final Object response;

    public zak(int version, ConnectionResult connectionResult, Object response) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.response = response;
    }
}

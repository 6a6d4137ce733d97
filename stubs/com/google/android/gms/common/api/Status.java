// Stand-in for Google Play services' Status (com.google.android.gms.common.api), which no served jar holds.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

/** The status of a Play services call: a code, a message and what can resolve it. */
public class Status {
    public final int statusCode;
    public final int version;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ConnectionResult connectionResult;

    public Status(int statusCode, int version, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.version = version;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, 1, statusMessage, null, null);
    }
}

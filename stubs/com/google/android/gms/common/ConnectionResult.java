// Stand-in for Google Play services' ConnectionResult, which no served jar holds.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.core.ConnectionResultCreator;

/** The outcome of connecting to a Play services API: an error code, 0 for success. */
public class ConnectionResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ConnectionResultCreator();
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);

    public final int version;
    /** The error code, 0 for success. */
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int version, int errorCode, PendingIntent resolution, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(1, errorCode, resolution, null);
    }

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    /** Whether the connection succeeded. */
    public boolean isSuccess() {
        return errorCode == 0;
    }

    /** Whether the failure can be resolved by starting its resolution. */
    public boolean hasResolution() {
        return errorCode != 0 && resolution != null;
    }
}

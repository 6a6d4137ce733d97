// Stand-in for Play services' sign-in request (com.google.android.gms.signin.internal.zai), which no served jar holds.
package com.google.android.gms.signin.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.zat;

/** A sign-in request for one account; it writes its version, account and session id. */
public class zai {
    public final int version;
    public final zat request;

    public zai(int version, zat request) {
        this.version = version;
        this.request = request;
    }

    /**
     * Raw values with no SafeParcelable header, unlike Play services' sign-in request.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        parcel.writeParcelable(request.account, flags);
        parcel.writeInt(request.sessionId);
    }
}

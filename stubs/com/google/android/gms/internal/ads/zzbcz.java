// Stand-in for the ads SDK's parcelled ad error, which no served jar holds.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.AdEvent;
import app.core.AdLoadError;

/** An ad error as it crosses a binder: code, message, domain, cause. */
public final class zzbcz implements Parcelable {
    public static final Creator<zzbcz> CREATOR = new Creator<zzbcz>() {
        @Override
        public zzbcz createFromParcel(Parcel parcel) {
            return new zzbcz(parcel.readInt(), parcel.readString());
        }

        @Override
        public zzbcz[] newArray(int size) {
            return new zzbcz[size];
        }
    };

    public final int code;
    public final String message;
    public final String domain;
    public final zzbcz cause;
    public final IBinder binder;

    public zzbcz(int code, String message) {
        this(code, message, null, null, null);
    }

    public zzbcz(int code, String message, String domain, zzbcz cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    /** The error as a load error. */
    public AdLoadError toLoadError() {
        return new AdLoadError(code, message);
    }

    /** The error as an ad error. */
    public AdEvent toAdError() {
        return new AdEvent(code, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only code and message, unlike the SDK's parcel, which also carries domain, cause
        // and binder; a round trip drops those three.
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}

// Stand-in for the ads SDK's parcelled ad error, which no served jar holds.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.AdEvent;
import app.core.AdLoadError;

/** An ad error as it crosses a binder: code (coM6), message (COM8), domain (lPt4), cause (abstract_). */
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

    public final int coM6;
    public final String COM8;
    public final String lPt4;
    public final zzbcz abstract_;
    public final IBinder binder;

    public zzbcz(int code, String message) {
        this(code, message, null, null, null);
    }

    public zzbcz(int code, String message, String domain, zzbcz cause, IBinder binder) {
        this.coM6 = code;
        this.COM8 = message;
        this.lPt4 = domain;
        this.abstract_ = cause;
        this.binder = binder;
    }

    /** The error as a load error. */
    public AdLoadError COM8() {
        return new AdLoadError(coM6, COM8);
    }

    /** The error as an ad error. */
    public AdEvent coM6() {
        return new AdEvent(coM6, COM8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(coM6);
        parcel.writeString(COM8);
    }
}

// Stand-in for the ads SDK's parcelled ad error, which no served jar holds.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.AdEvent;
import app.core.AdLoadError;

/** An ad error as it crosses a binder: code and message. */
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

    public zzbcz(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error as a load error. */
    public AdLoadError COM8() {
        return new AdLoadError(code, message);
    }

    /** The error as an ad error. */
    public AdEvent coM6() {
        return new AdEvent(code, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}

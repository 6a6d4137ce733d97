// Stand-in for Google Play services' Scope (com.google.android.gms.common.api), which no served jar holds.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;
import app.core.ScopeCreator;

/** An OAuth scope that an API asks for. */
public class Scope implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

    public final int version;
    public final String scopeUri;

    /**
     * Unlike Play services' Scope, this stub has no equals or hashCode, so two scopes with one URI
     * compare unequal.
     */
    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in the layout ScopeCreator reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelReader.beginHeader(parcel, 20293);
        parcel.writeInt(0x00040001);
        parcel.writeInt(version);
        ParcelReader.writeString(parcel, 2, scopeUri, false);
        ParcelReader.endHeader(parcel, start);
    }
}

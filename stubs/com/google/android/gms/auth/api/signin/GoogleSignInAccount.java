// Stand-in for Google Play services' GoogleSignInAccount, which no served jar holds.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;

/** A signed-in Google account; its parcel is skipped whole. */
public class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            // Skips every field; Play services reads the account's id, email and tokens.
            parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
            return new GoogleSignInAccount();
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}

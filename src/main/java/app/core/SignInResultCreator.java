/*
 * Rebuilds a zat from a Parcel: it reads the object header to find where the object ends, reads
 * tagged fields in any order until that position, then checks that the read stopped exactly at the
 * end.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

public final class SignInResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel paramParcel) {
    int end = ParcelReader.validateObjectHeader(paramParcel);
    int versionCode = 0;
    Account account = null;
    GoogleSignInAccount googleSignInAccount = null;
    int value = 0;
    while (paramParcel.dataPosition() < end) {
      int header = paramParcel.readInt();
      // The char cast keeps the header's low 16 bits as the field id: 1 is versionCode, 2 the
      // Account, 3 an int, 4 the GoogleSignInAccount. Other ids are skipped, and absent fields
      // keep 0 or null.
      char c = (char) header;
      if (c != '\001') {
        if (c != '\002') {
          if (c != '\003') {
            if (c != '\004') {
              ParcelReader.skipUnknownField(paramParcel, header);
            } else {
              googleSignInAccount = ParcelReader.createParcelable(paramParcel, header, GoogleSignInAccount.CREATOR);
            } 
          } else {
            value = ParcelReader.readInt(paramParcel, header);
          } 
        } else {
          account = ParcelReader.createParcelable(paramParcel, header, Account.CREATOR);
        } 
      } else {
        versionCode = ParcelReader.readInt(paramParcel, header);
      } 
    } 
    ParcelReader.ensureAtEnd(paramParcel, end);
    return new zat(versionCode, account, value, googleSignInAccount);
  }
  
  @Override
  public final Object[] newArray(int paramInt) {
    // Supplies the typed zat array that Parcel uses when reading arrays of this type.
    return new zat[paramInt];
  }
}

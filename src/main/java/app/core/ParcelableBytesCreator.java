/*
 * Rebuilds a zzfjs from a Parcel by reading an int field 1 and a byte-array field 2, skipping any
 * other fields until the object's end position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfjs;

public final class ParcelableBytesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = ParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel leave id at 0 and blob null.
    int id = 0;
    byte[] blob = null;
    while (parcel.dataPosition() < start) {
      int header = parcel.readInt();
      // The char cast keeps the header's low 16 bits, which select the field, while the full
      // header is passed on to each reader.
      switch ((char) header) {
        case 1:
          id = ParcelReader.readIntField(parcel, header);
          break;
        case 2:
          blob = ParcelReader.createByteArray(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.finishObjectHeader(parcel, start);
    return new zzfjs(id, blob);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzfjs[size];
  }
}

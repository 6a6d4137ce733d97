/*
 * Rebuilds Scope objects from a Parcel by walking tagged fields up to the end position taken from
 * the header. It keeps field 1 as the version and field 2 as the URI, and skips any other field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int position = ParcelReader.readHeader(in);
    int fieldVersion = 0;
    String scopeUri = null;
    while (in.dataPosition() < position) {
      int readHeader = in.readInt();
      // The char cast keeps the low 16 bits of the header as the field id; each reader still
      // receives the full header.
      switch ((char) readHeader) {
        case 1:
          fieldVersion = ParcelReader.readInt(in, readHeader);
          break;
        case 2:
          scopeUri = ParcelReader.readString(in, readHeader);
          break;
        default:
          ParcelReader.skipUnknownField(in, readHeader);
          break;
      }
    }
    ParcelReader.ensureAtEndOfStream(in, position);
    return new Scope(fieldVersion, scopeUri);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Scope[size];
  }
}

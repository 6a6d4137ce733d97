package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader.readHeader(in);
    String str = null;
    long v = -1;
    int i = 0;
    while (in.dataPosition() < end) {
      int readInt = in.readInt();
      switch ((char) readInt) {
        case '\u0001':
          str = ParcelReader.readString(in, readInt);
          break;
        case '\u0002':
          i = ParcelReader.readInt(in, readInt);
          break;
        case '\u0003':
          v = ParcelReader.readLong(in, readInt);
          break;
        default:
          ParcelReader.skipField(in, readInt);
          break;
      }
    }
    ParcelReader.checkEnd(in, end);
    return new Feature(str, i, v);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Feature[size];
  }
}

/*
 * Android Parcelable creator that rebuilds zzavh objects from a parcel and allocates arrays of
 * them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzavh;

public final class ParcelCreator2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new zzavh(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    // A negative size is clamped to zero, giving an empty array instead of an exception.
    return new zzavh[Math.max(size, 0)];
  }
}

/*
 * Parcelable creator that rebuilds zzajm objects from a parcel and makes zzajm arrays of the
 * requested length.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzajm;

public final class ParcelCreator7 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new zzajm(parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzajm[i];
  }
}

/*
 * Rebuilds zzakn objects by handing the whole Parcel to the zzakn constructor, and allocates zzakn
 * arrays of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzakn;

public final class AdParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzakn(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzakn[i];
    }
}

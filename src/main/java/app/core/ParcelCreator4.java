package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcgz;

public final class ParcelCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int first = ParcelReader.readHeader(parcel);
        String remoteUrl = null;
        int localUrl = 0;
        boolean internalBrowser = false;
        boolean deviceManager = false;
        int runtimeSystemClickTime = 0;
        while (parcel.dataPosition() < first) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    remoteUrl = ParcelReader.readString(parcel, readInt);
                    break;
                case '\u0003':
                    localUrl = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0004':
                    runtimeSystemClickTime = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0005':
                    internalBrowser = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0006':
                    deviceManager = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, first);
        return new zzcgz(remoteUrl, localUrl, runtimeSystemClickTime, internalBrowser, deviceManager);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcgz[size];
    }
}

/*
 * A Binder proxy whose getters each send one transaction with a fixed code and the data from
 * obtainData, then read the reply. Getters that read a Bundle or a strong binder recycle the reply
 * themselves, and the rest pass it to LogStrings.readInterface.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeAppInstallAdMapperProxy extends ProxyBase implements IInterface {
    public NativeAppInstallAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    public final Bundle getExtras() {
        Parcel parcel = transact(15, obtainData());
        Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        // Recycling comes after the Bundle is read, since a recycled parcel must not be read
        // again.
        parcel.recycle();
        return bundle;
    }

    public final ImageInfo getIcon() {
        Parcel parcel = transact(19, obtainData());
        ImageInfo result = AdImage.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public final ImageInfo getVideoController() {
        // Reads the reply binder as an ImageInfo through AdImage, just as getIcon does, but with
        // code 5.
        Parcel parcel = transact(5, obtainData());
        ImageInfo result = AdImage.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public final IObjectWrapper getPrice() {
        // This getter does not recycle the reply itself; the parcel goes straight to
        // LogStrings.readInterface.
        return LogStrings.readInterface(transact(21, obtainData()));
    }

    public final IObjectWrapper getStore() {
        return LogStrings.readInterface(transact(20, obtainData()));
    }

    public final AdDisplay getBody() {
        Parcel parcel = transact(17, obtainData());
        AdDisplay result = AdDisplayStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public final IObjectWrapper getCallToAction() {
        return LogStrings.readInterface(transact(18, obtainData()));
    }
}

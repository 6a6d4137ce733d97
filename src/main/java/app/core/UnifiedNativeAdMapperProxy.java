/*
 * Client-side Binder proxy for the remote IUnifiedNativeAdMapper interface: each method sends one
 * transaction with a fixed code, and each getter reads a single reply value. Arguments go into a
 * parcel from obtainParcel, and results come back from transactAndRead. Methods that read the
 * reply themselves recycle it after taking the value.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends ProxyBase implements ResponseService {
    public UnifiedNativeAdMapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    @Override
    public final void disconnect() {
        // Each code must match the remote side's numbering; changing one routes the call to a
        // different remote method.
        transact(19, obtainParcel());
    }

    @Override
    public final IObjectWrapper getBundleData() {
        // readInterface receives the whole reply parcel, so this method does not recycle it
        // itself.
        return LogStrings.readInterface(transactAndRead(15, obtainParcel()));
    }

    @Override
    public final void setCallback(IObjectWrapper cb) {
        // The callback is the only argument written, so the remote side reads it as its sole
        // parameter.
        Parcel p = obtainParcel();
        ParcelUtils.writeToParcel(p, cb);
        transact(20, p);
    }

    @Override
    public final IObjectWrapper getStatus() {
        return LogStrings.readInterface(transactAndRead(13, obtainParcel()));
    }

    @Override
    public final String getName() {
        // The reply holds one string; after the value is read the parcel is recycled and must not
        // be touched again.
        Parcel r = transactAndRead(9, obtainParcel());
        String name = r.readString();
        r.recycle();
        return name;
    }

    @Override
    public final float getVolume() {
        // Readers must use the writer's width: float here and for rate and progress, double for
        // getDuration.
        Parcel r = transactAndRead(25, obtainParcel());
        float volume = r.readFloat();
        r.recycle();
        return volume;
    }

    @Override
    public final String getTitle() {
        Parcel r = transactAndRead(6, obtainParcel());
        String title = r.readString();
        r.recycle();
        return title;
    }

    @Override
    public final void registerListeners(IObjectWrapper wrapper, IObjectWrapper wrapper2, IObjectWrapper wrapper3) {
        Parcel p = obtainParcel();
        ParcelUtils.writeToParcel(p, wrapper);
        ParcelUtils.writeToParcel(p, wrapper2);
        ParcelUtils.writeToParcel(p, wrapper3);
        transact(21, p);
    }

    @Override
    public final ImageInfo getSession() {
        Parcel r = transactAndRead(5, obtainParcel());
        // The returned binder is wrapped by AdImage.asInterface, so callers get an ImageInfo
        // instead of a raw IBinder.
        ImageInfo session = AdImage.asInterface(r.readStrongBinder());
        r.recycle();
        return session;
    }

    @Override
    public final String getAuthor() {
        Parcel r = transactAndRead(7, obtainParcel());
        String author = r.readString();
        r.recycle();
        return author;
    }

    @Override
    public final boolean isEnabled() {
        Parcel r = transactAndRead(18, obtainParcel());
        // Booleans travel as ints; any non-zero value counts as true.
        boolean enabled = r.readInt() != 0;
        r.recycle();
        return enabled;
    }

    @Override
    public final AdDisplay getOptions() {
        Parcel r = transactAndRead(11, obtainParcel());
        AdDisplay options = AdDisplayStub.asInterface(r.readStrongBinder());
        r.recycle();
        return options;
    }

    @Override
    public final Bundle getExtras() {
        Parcel r = transactAndRead(16, obtainParcel());
        // The Bundle is rebuilt through ParcelUtils with Bundle.CREATOR.
        Bundle extras = ParcelUtils.readParcelable(r, Bundle.CREATOR);
        r.recycle();
        return extras;
    }

    @Override
    public final List getItems() {
        Parcel r = transactAndRead(3, obtainParcel());
        // List elements are unparceled with ParcelUtils.CLASS_LOADER, so their classes must be
        // loadable by it.
        ArrayList items = r.readArrayList(ParcelUtils.CLASS_LOADER);
        r.recycle();
        return items;
    }

    @Override
    public final boolean isReady() {
        Parcel r = transactAndRead(17, obtainParcel());
        boolean ready = r.readInt() != 0;
        r.recycle();
        return ready;
    }

    @Override
    public final void removeCallback(IObjectWrapper cb) {
        Parcel p = obtainParcel();
        ParcelUtils.writeToParcel(p, cb);
        transact(22, p);
    }

    @Override
    public final float getRate() {
        Parcel r = transactAndRead(24, obtainParcel());
        float rate = r.readFloat();
        r.recycle();
        return rate;
    }

    @Override
    public final IObjectWrapper getCallback() {
        return LogStrings.readInterface(transactAndRead(14, obtainParcel()));
    }

    @Override
    public final String getDescription() {
        Parcel r = transactAndRead(4, obtainParcel());
        String description = r.readString();
        r.recycle();
        return description;
    }

    @Override
    public final String getSubtitle() {
        Parcel r = transactAndRead(10, obtainParcel());
        String subtitle = r.readString();
        r.recycle();
        return subtitle;
    }

    @Override
    public final String getLabel() {
        Parcel r = transactAndRead(2, obtainParcel());
        String label = r.readString();
        r.recycle();
        return label;
    }

    @Override
    public final float getProgress() {
        Parcel r = transactAndRead(23, obtainParcel());
        float progress = r.readFloat();
        r.recycle();
        return progress;
    }

    @Override
    public final ServiceInfoInterface getMetadata() {
        Parcel r = transactAndRead(12, obtainParcel());
        // The binder becomes a ServiceInfoInterface through ServiceInfoStub before the parcel is
        // recycled.
        ServiceInfoInterface metadata = ServiceInfoStub.asInterface(r.readStrongBinder());
        r.recycle();
        return metadata;
    }

    @Override
    public final double getDuration() {
        Parcel r = transactAndRead(8, obtainParcel());
        double duration = r.readDouble();
        r.recycle();
        return duration;
    }
}

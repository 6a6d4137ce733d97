/*
 * Client side of a Binder interface for an ad overlay. Each lifecycle callback becomes a
 * transaction to the remote object, identified by a fixed integer code. Most calls are one-way and
 * return at once. isClosed and restoreState block for a reply parcel, read it, then recycle it.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends ProxyBase implements AdOverlay {

    public AdOverlayProxy(IBinder binder) {
        // The descriptor must match the one the remote side expects, or it will not accept these
        // transactions.
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onCreate() {
        transactOneway(2, obtainRequest());
    }

    @Override
    public final void onStart() {
        transactOneway(5, obtainRequest());
    }

    @Override
    public final void onResume() {
        transactOneway(8, obtainRequest());
    }

    @Override
    public final void onPause() {
        transactOneway(4, obtainRequest());
    }

    @Override
    public final void onStop() {
        transactOneway(7, obtainRequest());
    }

    @Override
    public final void onClose() {
        transactOneway(10, obtainRequest());
    }

    @Override
    public final void onUserLeaveHint() {
        transactOneway(9, obtainRequest());
    }

    @Override
    public final boolean isClosed() {
        // Blocks until the remote side replies; a nonzero int means closed, zero means not closed.
        Parcel reply = transactForReply(11, obtainRequest());
        ClassLoader classLoader = ParcelUtils.classLoader;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void onBackPressed() {
        transactOneway(3, obtainRequest());
    }

    @Override
    public final void saveState(Bundle bundle) {
        // One-way, so no reply is read; the bundle only travels to the remote side.
        Parcel data = obtainRequest();
        ParcelUtils.writeParcelable(data, bundle);

        transactOneway(1, data);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        Parcel data = obtainRequest();
        ParcelUtils.writeParcelable(data, bundle);
        // The reply begins with a flag int. A bundle follows only when the flag is nonzero, and
        // its contents are then read into the caller's bundle in place.
        Parcel reply = transactForReply(6, data);

        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }

        reply.recycle();
    }

    @Override
    public final void onRestart() {
        transactOneway(14, obtainRequest());
    }

    @Override
    public final void setWrapper(IObjectWrapper wrapper) {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, wrapper);

        transactOneway(13, data);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel data = obtainRequest();
        // Written in the order the remote side reads them: the two ints first, then the intent.
        data.writeInt(i);
        data.writeInt(i2);
        ParcelUtils.writeParcelable(data, intent);

        transactOneway(12, data);
    }
}

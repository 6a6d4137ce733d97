/*
 * Client-side proxy that reports each video lifecycle event to a remote binder on the
 * IVideoLifecycleCallbacks descriptor, one transaction per event with a fixed code: start 1, play
 * 2, pause 3, end 4 and mute change 5.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class VideoLifecycleStub extends ProxyBase implements VideoLifecycleCallbacks {
    public VideoLifecycleStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onVideoMuteChanged(boolean muted) {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The mute state is sent as an int, 1 for muted and 0 for not muted.
        obtainParcel.writeInt(muted ? 1 : 0);
        transact(5, obtainParcel);
    }

    @Override
    public final void onVideoEnd() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onVideoPlay() {
        transact(2, obtainParcel());
    }

    @Override
    public final void onVideoPause() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onVideoStart() {
        transact(1, obtainParcel());
    }
}

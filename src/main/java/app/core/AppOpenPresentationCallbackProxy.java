package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class AppOpenPresentationCallbackProxy extends ProxyBase implements IInterface {
    /**
     * Every call goes through the binder under this interface descriptor.
     */
    public AppOpenPresentationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }

    /** Sends the call with the given transaction code and no arguments. */
    public final void onDestroy(int code) {
        transactAndRecycle(code, obtainParcel());
    }
}

// Stand-in for the ads SDK's video controller binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of a remote ad's video controller. */
public class VideoControllerProxy extends ProxyBase implements AdDisplay {
    public VideoControllerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    /** Callbacks registered with a remote controller stay on the remote side, so there are none here. */
    @Override
    public VideoLifecycleCallbacks getStateCallbacks() {
        return null;
    }
}

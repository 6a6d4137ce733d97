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

    /** The video's values stay with the remote controller, so they read 0 here. */
    @Override
    public float getAspectRatio() {
        return 0.0f;
    }

    @Override
    public float getDuration() {
        return 0.0f;
    }

    @Override
    public float getCurrentTime() {
        return 0.0f;
    }
}

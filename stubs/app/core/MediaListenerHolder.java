// Stand-in for the ads SDK's video controller of an ad web view.
package app.core;

import com.google.android.gms.internal.ads.zzbis;

/**
 * The video controller an ad web view or container holds; keeps the video's aspect ratio, 0 when
 * unknown, the video options of the request, the lifecycle callbacks registered with it, the video's duration
 * and current time, and the listener told of media content changes (set under lock).
 */
public class MediaListenerHolder extends BinderStub implements AdDisplay {
    public float aspectRatio;
    public zzbis options;
    public VideoLifecycleCallbacks stateCallbacks;
    public float duration;
    public float currentTime;
    public final Object lock = new Object();
    public MediaListenerHolder2 mediaContentListener;

    public MediaListenerHolder() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public void setOptions(zzbis options) {
        this.options = options;
    }

    @Override
    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public float getCurrentTime() {
        return currentTime;
    }

    @Override
    public VideoLifecycleCallbacks getStateCallbacks() {
        return stateCallbacks;
    }
}

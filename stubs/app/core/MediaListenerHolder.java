// Stand-in for the ads SDK's video controller of an ad web view.
package app.core;

import com.google.android.gms.internal.ads.zzbis;

/**
 * The video controller an ad web view or container holds; keeps the video's aspect ratio, 0 when
 * unknown, the video options of the request, and the lifecycle callbacks registered with it.
 */
public class MediaListenerHolder extends BinderStub implements AdDisplay {
    public float aspectRatio;
    public zzbis options;
    public VideoLifecycleCallbacks stateCallbacks;

    public MediaListenerHolder() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public void setOptions(zzbis options) {
        this.options = options;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public VideoLifecycleCallbacks getStateCallbacks() {
        return stateCallbacks;
    }
}

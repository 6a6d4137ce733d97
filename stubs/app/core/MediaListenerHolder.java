// Stand-in for the ads SDK's video controller of an ad web view.
package app.core;

import com.google.android.gms.internal.ads.zzbis;

/**
 * The video controller an ad web view or container holds; keeps the video's aspect ratio, 0 when
 * unknown, and the video options of the request.
 */
public class MediaListenerHolder {
    public float aspectRatio;
    public zzbis options;

    public void setOptions(zzbis options) {
        this.options = options;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}

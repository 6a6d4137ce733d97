// Stand-in for the ads SDK's base class of its video player views.
package app.core;

import android.content.Context;
import android.view.TextureView;

/** A texture view that plays an ad's video: it names its player and tells its playback position. */
public abstract class BaseVideoView extends TextureView {
    public BaseVideoView(Context context) {
        super(context);
    }

    /** The name of the player behind this view. */
    public abstract String getUserAgent();

    /** The playback position, in milliseconds. */
    public abstract long getCurrentPositionMs();
}

// Stand-in for the ads SDK's frame tracker of its video views.
package app.core;

import android.graphics.SurfaceTexture;

/** Told of each frame a video view draws while it is playing. */
public class VideoFrameTracker {
    public boolean playing;
    /** The texture of the frame last drawn. */
    public SurfaceTexture lastTexture;

    public void updateTexImage(SurfaceTexture texture, AdListener listener) {
        lastTexture = texture;
    }
}

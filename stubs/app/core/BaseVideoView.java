// Stand-in for the ads SDK's base class of its video player views.
package app.core;

import android.content.Context;
import android.view.TextureView;

/** A texture view that plays an ad's video: it names its player and tells its playback position. */
public abstract class BaseVideoView extends TextureView {
    /** The view's volume, mute and audio focus state. */
    public final VideoAudioFocus audioFocus = new VideoAudioFocus();
    /** Told of each frame the view draws. */
    public final VideoFrameTracker renderer = new VideoFrameTracker();

    public BaseVideoView(Context context) {
        super(context);
    }

    /** The name of the player behind this view. */
    public abstract String getUserAgent();

    /** The playback position, in milliseconds. */
    public abstract long getCurrentPositionMs();

    public abstract void setVideoPath(String path);

    public abstract void setSource(String url, String[] urls);

    public abstract long getBufferedPosition();

    public abstract long getDurationMs();

    public abstract void setAdListener(AdListener listener);

    public abstract void setVolumeBalance(float x, float y);

    /** Applies the volume of audioFocus to the player. */
    public abstract void updateVolume();

    public abstract void play();

    public abstract void pause();

    public abstract void release();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract void setPlayerPosition(int position);

    public abstract int getCurrentTime();

    public abstract int getVideoDuration();

    public abstract int getBufferPercentage();

    public abstract void seekTo(int position);

    public abstract void onBufferingUpdate(int value);

    public abstract void onPlaybackProgress(int value);

    public abstract void setPlayerSpeed(int value);

    public abstract void setPlayerMode(int value);
}

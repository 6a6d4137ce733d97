/*
 * Forwards playback state and position to the host adapter's event listener, doing nothing when
 * none is set.
 */
package app.core;

public final class PlaybackControl {
    public final ForkedPlayerAdapter host;

    public PlaybackControl(ForkedPlayerAdapter forkedPlayerAdapter) {
        this.host = forkedPlayerAdapter;
    }

    public final void updatePosition(boolean playing, long position) {
        // The listener is read on each call, so a listener changed on the host is used right away.
        PlaybackListener playbackListener = this.host.eventListener;
        if (playbackListener != null) {
            playbackListener.onPlaybackChanged(playing, position);
        }
    }
}

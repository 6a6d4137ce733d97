/*
 * Background thread that flushes and releases an AudioTrack. It then opens the owner's
 * releaseCondition in a finally block, so waiters unblock even if flush or release throws.
 */
package app.core;

import android.media.AudioTrack;

public final class AudioTrackReleaseThread extends Thread {
    public final AudioOutputSink audioTrackOwner;
    public final AudioTrack audioTrack;

    public AudioTrackReleaseThread(AudioOutputSink audioTrackOwner, AudioTrack audioTrack) {
        super("ExoPlayer:AudioTrackReleaseThread");
        this.audioTrackOwner = audioTrackOwner;
        this.audioTrack = audioTrack;
    }

    @Override
    public final void run() {
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            audioTrackOwner.releaseCondition.open();
        }
    }
}

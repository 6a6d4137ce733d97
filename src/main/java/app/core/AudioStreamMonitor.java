/*
 * Ties an audio output sink to a Handler and a stream event callback, both built in the
 * constructor.
 */
package app.core;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioStreamMonitor {

    public final Handler handler;

    public final AudioOutputSink player;

    public final AudioTrack.StreamEventCallback streamEventCallback;


    public AudioStreamMonitor(AudioOutputSink player) {
        this.player = player;
        // The no-argument Handler binds to the current thread's Looper, so construction needs a
        // thread that has one.
        handler = new Handler();
        streamEventCallback =
                new AudioStreamEventCallback(this, player);
    }
}

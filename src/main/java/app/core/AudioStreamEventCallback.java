/*
 * Bridges an offloaded AudioTrack's stream events to the sink's listener. Both a data request and
 * a teardown go through one method, which checks the event against the sink's current track and
 * calls onOffloadBufferEmptying only while the sink is playing.
 */
package app.core;

import android.media.AudioTrack;

/**
 * Told by an offloaded AudioTrack that it wants more data or is being torn down; either way a
 * playing sink tells its listener that the offload buffer is emptying.
 */
public final class AudioStreamEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioStreamMonitor monitor;
    public final AudioOutputSink sink;

    public AudioStreamEventCallback(AudioStreamMonitor monitor, AudioOutputSink sink) {
        this.monitor = monitor;
        this.sink = sink;
    }

    @Override
    public void onDataRequest(AudioTrack track, int sizeInFrames) {
        notifyBufferEmptying(track);
    }

    @Override
    public void onTearDown(AudioTrack track) {
        notifyBufferEmptying(track);
    }

    /** Only events of the sink's current track count. */
    public void notifyBufferEmptying(AudioTrack track) {
        ParcelReader.checkState(track == sink.audioTrack);
        // The listener is read once into a local, so the null check and the call see the same
        // object even if sink.listener changes in between.
        AudioSinkListener listener = sink.listener;
        if (listener != null && sink.playing) {
            listener.onOffloadBufferEmptying();
        }
    }
}

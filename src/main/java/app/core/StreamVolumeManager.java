/*
 * Keeps a cached volume for one audio stream type. The volume is read again from AudioManager when
 * the stream type changes or when updateVolume is called. The constructor reads the starting
 * volume and registers a VolumeReceiver on the application context for the volume-changed
 * broadcast.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

/** Follows the volume of the player's audio stream, registered for the platform's volume changes. */
public final class StreamVolumeManager {
    public final Context context;
    public final AudioManager audioManager;
    public final ComponentListener listener;
    public int streamType;
    public int volume;
    /** Null once unregistered. */
    public VolumeReceiver receiver;

    public StreamVolumeManager(Context context, Handler eventHandler, ComponentListener listener) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.listener = listener;
        this.audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        this.streamType = 3;
        this.volume = audioManager.getStreamVolume(streamType);
        VolumeReceiver volumeReceiver = new VolumeReceiver(this);
        // A registration failure is logged instead of thrown, so construction still finishes with
        // receiver left null.
        try {
            applicationContext.registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
            receiver = volumeReceiver;
        } catch (RuntimeException e) {
            AppUtils.logWarning("StreamVolumeManager", "Error registering stream volume receiver", e);
        }
    }

    /** Follows another stream type. */
    public void setStreamType(int streamType) {
        // An unchanged type returns early without reading the volume again.
        if (this.streamType == streamType) {
            return;
        }
        this.streamType = streamType;
        updateVolume();
    }

    /** Reads the stream's volume again. */
    public void updateVolume() {
        volume = audioManager.getStreamVolume(streamType);
    }
}

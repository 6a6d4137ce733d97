/*
 * Watches content changes and recomputes the music-stream volume as a fraction from 0 to 1. Only
 * when that fraction differs from the previous one does it store it in the shared Sensors state
 * and push it to each registered view holder's target.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public final class VolumeObserver extends ContentObserver {
    public final Context context;
    public final AudioManager audioManager;
    public final Sensors sharedState;
    public float volume;

    public VolumeObserver(Handler handler, Context context, VolumeSettings volumeSettings, Sensors sharedState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.sharedState = sharedState;
    }

    public final float currentVolume() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A non-positive maximum yields 0 instead of being divided by.
        if (max <= 0) {
            return 0f;
        }

        if (current <= 0) {
            return 0f;
        }
        // For example, level 7 of 15 gives about 0.467; the clamp keeps a level above the maximum
        // at 1.
        float percentage = (float) current / max;
        if (percentage > 1f) {
            return 1f;
        }
        return percentage;
    }

    public final void notifyVolumeChanged() {
        sharedState.lastReading = volume;
        // The shared SensorListener is installed on first use, so the loop below always has a
        // listener to read.
        if (sharedState.listener == null) {
            sharedState.listener = SensorListener.INSTANCE;
        }
        for (ViewHolder entry : sharedState.listener.getViewHolders()) {
            entry.target.update(volume);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float current = currentVolume();
        if (current != this.volume) {
            this.volume = current;
            notifyVolumeChanged();
        }
    }
}

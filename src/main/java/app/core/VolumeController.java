/*
 * Holds a mute flag and a volume level, and computes the device's music-stream volume as a
 * fraction of its maximum.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {

  public boolean muted = false;
  public float volume = 1.0f;

  public static float getDeviceVolumeRatio(Context context) {
    final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    // A missing audio service or a zero maximum yields 0 instead of a failure or a division by
    // zero; current 5 of maximum 15 gives about 0.333.
    if (audio == null) {
      return 0;
    }

    final int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    final int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    if (maxVolume == 0) {
      return 0;
    }
    return (float) currentVolume / maxVolume;
  }

  public final synchronized boolean isReady() {
    return muted;
  }

  public final float getVolume() {
    float volume;
    synchronized (this) {
      boolean isReady;
      synchronized (this) {
        volume = this.volume;
        isReady = volume >= 0.0f;
      }
      // A negative stored volume falls back to full volume, 1.
      if (!isReady) {
        return 1;
      }
    }
    return volume;
  }
}

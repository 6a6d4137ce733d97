/*
 * Abstract contract for a media player. Subclasses supply preparation from an array of URIs,
 * playback control, seeking, surface, audio and speed settings, and queries for position, duration
 * and buffering. Two process-wide AtomicInteger counters are shared by every subclass and read
 * through static getters. Nothing in this class changes them, so any counting happens outside it.
 */
package app.core;

import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MediaPlayerBase {
   /**
    * Static, so the value spans every player instance loaded by this class loader rather than a
    * single player.
    */
   public static final AtomicInteger activeCount = new AtomicInteger(0);
   public static final AtomicInteger bufferCount = new AtomicInteger(0);

   public static int getActiveCount() {
      return activeCount.get();
   }

   public static int getBufferCount() {
      return bufferCount.get();
   }

   public abstract long getBufferedPosition();

   public abstract long getCurrentTime();

   public abstract long getDuration();

   public abstract long getLatency();

   public abstract long getPosition();

   public abstract int getState();

   public abstract long getTotalBytes();

   public abstract int getVideoWidth();

   public abstract boolean isPlaying();

   public abstract void prepare(Uri[] uris, String name);

   public abstract void release();

   public abstract void seekTo(long position);

   public abstract void setAudioSession(int sessionId);

   public abstract void setDataSource(Uri[] uris, String name, ByteBuffer buffer, boolean flag);

   public abstract void setListener(PlaybackListener listener);

   public abstract void setMuted(boolean muted);

   public abstract void setPlayWhenReady(boolean playWhenReady);

   /**
    * Only this method and setVideoSurface declare IOException, so callers of these two must handle
    * or propagate it.
    */
   public abstract void setPlaybackSpeed(float speed, boolean flag) throws IOException;

   public abstract void setPriority(int priority);

   public abstract void setRepeatMode(int mode);

   public abstract void setSpeedMode(int mode);

   public abstract void setVideoSurface(Surface surface, boolean flag) throws IOException;

   public abstract void setVolumeMode(int mode);

   public abstract long getBufferedDuration();

   public abstract void stop();
}

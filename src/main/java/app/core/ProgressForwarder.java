/*
 * Passes playback state and position to the owner's listener, which is read again on every call.
 */
package app.core;

/**
 * Forwards playback updates to the owner's listener.
 */
public final class ProgressForwarder {

  public final ExoPlayerAdapter owner;

  public ProgressForwarder(ExoPlayerAdapter owner) {
    this.owner = owner;
  }

  /**
   * When the owner has no listener set, the update is dropped.
   */
  public final void notifyProgress(boolean isPlaying, long positionMs) {
    PlaybackListener playbackListener = this.owner.listener;
    if (playbackListener != null) {
      playbackListener.onPlaybackChanged(isPlaying, positionMs);
    }
  }

}

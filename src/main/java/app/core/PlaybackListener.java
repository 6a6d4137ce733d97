/*
 * Callbacks a player reports to: state codes, play-when-ready with progress, errors and warnings
 * with messages, completion, new dimensions, and readiness.
 */
package app.core;

public interface PlaybackListener {
  void onStateChanged(int state);

  void onPlaybackChanged(boolean playWhenReady, long progressUnits);

  void onError(String message, Exception error);

  void onWarning(String message, Exception warning);

  void onComplete();

  void onDimensionsChanged(int width, int height);

  void onPlayerReady();
}

/*
 * Two callbacks: one for a new video width and height, and one for a new volume.
 */
package app.core;

/** Told of the player's video size and volume. */
public interface VideoListener {
    void onVideoSizeChanged(int width, int height);

    void onVolumeChanged(float volume);
}

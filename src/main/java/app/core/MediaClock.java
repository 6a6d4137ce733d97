package app.core;

/**
 * The clock a renderer can drive playback with, such as the audio output's position.
 */
public interface MediaClock {
}

package app.core;

/** Controls the playback speed of live streams to keep them at their target offset. */
public interface BackoffStrategy {
}

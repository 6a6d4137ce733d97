package app.core;

/**
 * The ExoPlayerAdapter's load control: the buffer durations it is given, in milliseconds. Writers
 * lock on the instance.
 */
public final class Timeouts implements Tracker2 {
    /** Least media buffered ahead. */
    public long speedModeMs;
    /** Most media buffered ahead. */
    public long priorityMs;
    /** Media buffered before playback starts. */
    public long repeatModeMs;
    /** Media buffered before playback resumes after a rebuffer. */
    public long audioSessionMs;
}

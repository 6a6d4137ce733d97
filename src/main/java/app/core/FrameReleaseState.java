/*
 * Holds the display's vsync period and offset, in nanoseconds, for frame release timing.
 */
package app.core;

/**
 * The display timing FrameReleaseHelper keeps for scheduling video frame releases, in nanoseconds.
 */
public final class FrameReleaseState {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}

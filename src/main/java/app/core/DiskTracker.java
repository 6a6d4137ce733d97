package app.core;

/** The player builder's default load control, with the player's default buffer durations. */
public final class DiskTracker implements Tracker2 {
}

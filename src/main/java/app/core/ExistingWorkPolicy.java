package app.core;

/**
 * What enqueueing unique work does when unfinished work with the same name exists.
 */
public enum ExistingWorkPolicy {
    /** Cancel the existing work and enqueue the new one. */
    REPLACE,
    /** Keep the existing work and drop the new one. */
    KEEP
}

package app.core;

/**
 * Decoder counters a renderer updates under this object's monitor; a reader first takes the
 * monitor so that it sees the latest counts.
 */
public final class LockHolder {
}

package app.core;

/**
 * A mutable holder for one long timestamp, which is zero until a caller sets it.
 */
public final class TimestampHolder {
    public long timestamp;
}

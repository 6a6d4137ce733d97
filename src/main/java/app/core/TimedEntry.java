/*
 * Mutable holder of a timestamp with an untyped tag and value.
 */
package app.core;

public final class TimedEntry {
    public long timestamp;
    public Object tag;
    public Object value;
}

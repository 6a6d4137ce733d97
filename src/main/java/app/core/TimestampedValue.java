/*
 * Pairs a nanosecond timestamp with an int sequence number.
 */
package app.core;

/** Value-Timestamp data object. */
public final class TimestampedValue {
  public final long timestampNanos;
  public final int sequence;

  public TimestampedValue(long timestampNanos, int sequence) {
    this.timestampNanos = timestampNanos;
    this.sequence = sequence;
  }
}

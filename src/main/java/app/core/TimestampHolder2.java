/*
 * A mutable holder for a single long timestamp, which defaults to zero.
 */
package app.core;

public final class TimestampHolder2 {
   public long timestamp;
}

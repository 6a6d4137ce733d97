/*
 * Mutable holder for a single timestamp in milliseconds.
 */
package app.core;

public final class ReadBuffer {
  public long timestampMillis;
}

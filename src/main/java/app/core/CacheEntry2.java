/*
 * Immutable value holding a label with a start time and an end time, all set once at construction.
 */
package app.core;

public final class CacheEntry2 {
  public final String label;
  public final long startTime;
  public final long endTime;

  public CacheEntry2(String label, String color, long startTime, long endTime) {
    this.label=label;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}

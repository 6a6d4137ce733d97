/*
 * Immutable range tagged by an int kind (FROM, BETWEEN, UNTIL or NONE); the factories fix how
 * start and end are used for each kind.
 */
package app.core;

/** Represents a time range, with possible open ended times. */
public final class TimeRange2 {

  public final long start;
  public final long end;
  public final int kind;

  public static final int FROM = 0;
  public static final int BETWEEN = -1;
  public static final int UNTIL = -2;
  public static final int NONE = -3;
  /**
   * UNSET has kind NONE, start Long.MIN_VALUE + 1 and end -1.
   */
  public static final TimeRange2 UNSET = new TimeRange2(NONE, -9223372036854775807L, -1L);

  public static TimeRange2 ofBetween(long start, long end) {
    return new TimeRange2(BETWEEN, start, end);
  }

  public static TimeRange2 ofFrom(long time) {
    // A FROM range keeps its time in end, with start pinned to Long.MIN_VALUE + 1.
    return new TimeRange2(FROM, Long.MIN_VALUE + 1, time);
  }

  public static TimeRange2 ofUntil(long time, long absoluteMinTime) {
    // UNTIL stores the time in start and the absolute minimum in end.
    return new TimeRange2(UNTIL, time, absoluteMinTime);
  }

  public TimeRange2(int kind, long start, long end) {
    this.kind = kind;
    this.start = start;
    this.end = end;
  }

}

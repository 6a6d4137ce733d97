package app.core;

/** Seeker that maps every position to time 0 and reports an unset end position. */
public final class ConstantClock extends ConstantSeekMap implements SeekTimeMap {

  public ConstantClock() {
    // A duration of -9223372036854775807 is passed so the base map has no known duration, and
    // position 0 is the start.
    super(/* durationUs= */ -9223372036854775807L, /* startPositionUs= */ 0);
  }

  @Override
  public final long getDataEndPosition() {
    // -1 signals that the end position is unset.
    return -1L;
  }

  @Override
  public final long getTimeUs(long position) {
    return 0;
  }
}

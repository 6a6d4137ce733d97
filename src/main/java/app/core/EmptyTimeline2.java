package app.core;

/** Empty timeline without any windows or periods. */
public final class EmptyTimeline2 extends Timeline {

  /**
   * Every index is out of range, so all index lookups throw.
   */
  @Override
  public final int getWindowCount() {
    return 0;
  }

  @Override
  public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setTag) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getPeriodCount() {
    return 0;
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, long positionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // No period matches any uid, so -1 is returned.
    return -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }
}

/*
 * Timeline with zero windows and zero periods. Both counts return 0 and uid lookup returns -1.
 * Every index-based accessor throws IndexOutOfBoundsException, because no index is valid.
 */
package app.core;

/** Empty timeline without any windows or periods. */
public final class EmptyTimeline2 extends Timeline2 {

  @Override
  public final int getWindowCount() {
    return 0;
  }

  @Override
  public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getPeriodCount() {
    return 0;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // -1 means not found; the uid is never examined.
    return -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }
}

/*
 * Runnable that, when run, reports its position and total as new dimensions to the event listener
 * of the owner's ForkedPlayerAdapter.
 */
package app.core;

public final class ProgressRunnable implements Runnable {
  public final ProgressOwner owner;
  public final int position;
  public final int total;
  public final int count;
  public final float ratio;

  public ProgressRunnable(ProgressOwner owner, int position, int total,
      int count, float ratio) {
    this.owner = owner;
    this.position = position;
    this.total = total;
    this.count = count;
    this.ratio = ratio;
  }

  @Override
  public final void run() {
    ProgressOwner owner = this.owner;
    // The owner's listener must be a ForkedPlayerAdapter or the cast throws. If its eventListener
    // is null, nothing is reported.
    PlaybackListener listener = ((ForkedPlayerAdapter) owner.listener).eventListener;
    if (listener != null) {
      listener.onDimensionsChanged(this.position, this.total);
    }
  }
}

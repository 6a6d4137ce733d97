/*
 * Deferred call that reports a load failure with the stored error code to the listener it is
 * given.
 */
package app.core;

public final class RewardedVideoIntAction implements PendingOperation {

  public final int value;

  @Override
  public final void accept(Object obj) {
    int i = this.value;
    ((AdServiceInterface2) obj).onAdFailedToLoad(i);
  }

  public RewardedVideoIntAction(int i) {
    this.value = i;
  }
}

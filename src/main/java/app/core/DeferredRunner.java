/*
 * Runnable that, when run, passes the target Dispatcher its own payload field through dispatch.
 */
package app.core;

public final class DeferredRunner implements Runnable {
  public final Dispatcher target;

  @Override
  public final void run() {
    this.target.dispatch(this.target.payload);
  }

  public DeferredRunner(Dispatcher target) {
    this.target = target;
  }
}

/*
 * Wraps a deferred action that, when run, passes the stored ErrorResult to the owner's receiver
 * through deliver.
 */
package app.core;

public final class CallbackRunner implements ThrowingAction {
  public final CallbackHost owner;
  public final ErrorResult callback;

  public CallbackRunner(CallbackHost owner, ErrorResult callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    CallbackHost owner = this.owner;
    ErrorResult callback = this.callback;
    owner.receiver.deliver(callback);
  }
}

/*
 * Delivers a stored exception to the owner's listener when run. The listener is read at run time,
 * not when this object is built.
 */
package app.core;

public final class ErrorNotifier implements Runnable {
  public final ListenerHolder owner;
  public final Exception error;

  @Override
  public final void run() {
    ListenerHolder owner = this.owner;
    int version = BuildInfo.version;
    owner.listener.reportError(this.error);
  }

  public ErrorNotifier(ListenerHolder owner, Exception error) {
    this.owner = owner;
    this.error = error;
  }
}

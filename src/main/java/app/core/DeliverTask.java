package app.core;

/** A {@link Runnable} that passes a request to the listener of a {@link ListenerHolder}. */
public final class DeliverTask implements Runnable {
  public final ListenerHolder source;
  public final LockHolder request;

  public DeliverTask(ListenerHolder source, LockHolder request) {
    this.source = source;
    this.request = request;
  }

  @Override
  public final void run() {
    // The listener is read when the task runs, not when it is created, so a later change to
    // source.listener is seen.
    SyncStore listener = source.listener;
    int version = PlatformInfo.SDK_VERSION;
    listener.deliver(this.request);
  }
}

package app.core;

/** A {@link Runnable} that passes a request to the listener of a {@link ListenerHolder}. */
public final class DeliverTask implements Runnable {
  public final ListenerHolder source;
  public final DeliveryRequest request;

  public DeliverTask(ListenerHolder source, DeliveryRequest request) {
    this.source = source;
    this.request = request;
  }

  @Override
  public final void run() {
    // The listener is read when the task runs, not when it is created, so a later change to
    // source.listener is seen.
    DeliveryListener listener = source.listener;
    int version = PlatformInfo.VERSION;
    listener.deliver(this.request);
  }
}

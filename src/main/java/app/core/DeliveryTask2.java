package app.core;

public final class DeliveryTask2 implements Runnable {
  public final Message2 message;

  @Override
  public final void run() {
    // A delivery failure is logged, then rethrown unchecked so the thread sees it.
    try {
      MessageDispatcher.deliver(this.message);
    } catch (DispatchException e) {
      Logs.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
      throw new RuntimeException(e);
    }
  }

  /**
   * The dispatcher argument is not kept.
   */
  public DeliveryTask2(MessageDispatcher dispatcher, Message2 message) {
    this.message = message;
  }
}

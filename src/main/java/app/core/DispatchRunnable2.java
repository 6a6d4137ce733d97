package app.core;

public final class DispatchRunnable2 implements Runnable {
   public final MessageDispatcher dispatcher;
   public final String message;

   public DispatchRunnable2(MessageDispatcher dispatcher, String message) {
      this.dispatcher = dispatcher;
      this.message = message;
   }

   @Override
   public final void run() {
      MessageDispatcher dispatcher = this.dispatcher;
      String message = this.message;
      // Runs on whichever thread executes this runnable, and a null listener throws
      // NullPointerException.
      dispatcher.listener.onMessage(message);
   }
}

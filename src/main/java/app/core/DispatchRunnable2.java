/*
 * Runnable that, when run, enqueues the stored message on the dispatcher's listener, on whatever
 * thread runs it.
 */
package app.core;

public final class DispatchRunnable2 implements Runnable {
   public final ExecutorOwner dispatcher;
   public final String message;

   public DispatchRunnable2(ExecutorOwner dispatcher, String message) {
      this.dispatcher = dispatcher;
      this.message = message;
   }

   @Override
   public final void run() {
      // Fields are copied to locals and then used; the message is passed through unchanged.
      ExecutorOwner dispatcher = this.dispatcher;
      String message = this.message;
      dispatcher.listener.enqueue(message);
   }
}

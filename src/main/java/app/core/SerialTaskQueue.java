/*
 * Chains callbacks onto one shared settable future. A drain callback and each enqueued task are
 * registered as listeners on the direct executor, so they run once that future completes. A
 * pending count is exposed for reading.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public class SerialTaskQueue<T> {
  public final SettableFuture<T> queue = new SettableFuture<T>();
  public final AtomicInteger pendingCount = new AtomicInteger(0);

  public SerialTaskQueue() {
    DrainCallback callback = new DrainCallback(this);
    // Registered in the constructor, so the drain callback is attached before any task is
    // enqueued.
    queue.addListener(new CallbackListener<>(queue, callback), DirectExecutor.INSTANCE);
  }

  @Deprecated
  public final void enqueue(ResultCallback3<T> callback, Closeable2 closeable) {
    // The closeable travels with the callback in one wrapper, registered as its own listener.
    TaskWrapper task = new TaskWrapper(callback, closeable);
    queue.addListener(new CallbackListener<>(queue, task), DirectExecutor.INSTANCE);
  }

  @Deprecated
  public final int getPendingCount() {
    return pendingCount.get();
  }
    
  @Deprecated
  public final void captureStackTrace() {
    // Completing the future with a new exception fires every registered listener with that
    // failure. The exception's stack trace records this call site.
    queue.setException(new Exception());
  }
}

/*
 * On call, hands the task's key, payload and the task itself to the task's handler, and returns
 * the handler's result.
 */
package app.core;

import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable<Object> {
  public final DeferredTask task;

  @Override
  public final Object call() {
    DeferredTask task = this.task;
    return task.handler.execute(task.key, task.payload, task);
  }

  public DeferredCallable(DeferredTask task) {
    this.task = task;
  }
}

/*
 * A dependency factory that returns the module's task handle, and throws NullPointerException when
 * that handle is null.
 */
package app.core;

import java.util.Objects;

public final class TaskHandleProvider implements DependencyFactory4 {
  public final TaskRunnablePair module;

  public TaskHandleProvider(TaskRunnablePair module) {
    this.module = module;
  }

  @Override
  public final Object provide() {
    TaskHandle handle = module.task;
    Objects.requireNonNull(handle, "Cannot return null from a non-@Nullable @Provides method");
    return handle;
  }
}

package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * {@link app.core.ScheduledTaskFactory} implementation that uses a {@link ScheduledExecutorService} to
 * schedule work.
 */
public final class ScheduledLoader extends ScheduledTaskFactory<Key> {
  /**
   * All scheduling goes to the base class; this type only fixes the key type.
   */
  public ScheduledLoader(ListenableExecutorService executor, ScheduledExecutorService scheduler, FlowCallback<Key> config) {
    super(executor, scheduler, config);
  }
}

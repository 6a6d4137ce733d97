package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * {@link app.core.ScheduledTaskBase} implementation that uses a {@link ScheduledExecutorService} to
 * schedule work.
 */
public final class ScheduledLoader extends ScheduledTaskBase<Key> {
  /**
   * All scheduling goes to the base class; this type only fixes the key type.
   */
  public ScheduledLoader(ListenableExecutorService executor, ScheduledExecutorService scheduler, ScheduleConfig config) {
    super(executor, scheduler, config);
  }
}

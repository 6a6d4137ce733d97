/*
 * Holds a work database and task executor for progress updates.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public class WorkProgressUpdater implements WorkTask {
  /**
   * Computed once when the class loads, shared by all instances.
   */
  public static final String TAG = Logger2.truncateTag("WorkProgressUpdater");
  public final WorkDatabase workDatabase;
  public final Marker2 taskExecutor;

  public WorkProgressUpdater(WorkDatabase workDatabase,
      Marker2 taskExecutor) {
    this.workDatabase = workDatabase;
    this.taskExecutor = taskExecutor;
  }
}

package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerAlarmTask implements Runnable {

  /**
   * Shared instance. The task holds no fields, so one instance serves every caller.
   */
  public static final SchedulerAlarmTask INSTANCE = new SchedulerAlarmTask();

  @Override
  public final void run() {
    // Only reads the receiver's static field; the value is not used.
    int i = AlarmManagerSchedulerBroadcastReceiver.V;
  }
}

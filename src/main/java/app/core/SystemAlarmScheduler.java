/*
 * Schedules work by starting the alarm service once per work spec, with an intent that carries the
 * spec's id. cancel starts the same service with a stop intent for that id. All calls use the
 * application context.
 */
package app.core;

import android.content.Context;

/**
 * The platform scheduler before API 23: hands each work spec to the alarm service, which sets an
 * alarm for the time it is due.
 */
public class SystemAlarmScheduler implements WorkScheduler {
    public final Context context;

    public SystemAlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        for (WorkSpec workSpec : workSpecs) {
            context.startService(AlarmCommands.scheduleWorkIntent(context, workSpec.workSpecId));
        }
    }

    @Override
    public void cancel(String workSpecId) {
        context.startService(AlarmCommands.stopWorkIntent(context, workSpecId));
    }
}

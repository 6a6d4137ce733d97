/*
 * Builds the intents that start SystemAlarmService with one command each. The action names the
 * command, and a work spec id goes in as an extra when there is one. The public helpers all go
 * through command.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * The command intents of the alarm service; the work spec, where there is one, rides in
 * KEY_WORKSPEC_ID.
 */
public final class AlarmCommands {
    private AlarmCommands() {
    }

    public static Intent scheduleWorkIntent(Context context, String workSpecId) {
        return command(context, "ACTION_SCHEDULE_WORK", workSpecId);
    }

    public static Intent delayMetIntent(Context context, String workSpecId) {
        return command(context, "ACTION_DELAY_MET", workSpecId);
    }

    public static Intent stopWorkIntent(Context context, String workSpecId) {
        return command(context, "ACTION_STOP_WORK", workSpecId);
    }

    public static Intent constraintsChangedIntent(Context context) {
        return command(context, "ACTION_CONSTRAINTS_CHANGED", null);
    }

    public static Intent command(Context context, String action, String workSpecId) {
        // Naming the service class makes the intent explicit, so it is delivered to
        // SystemAlarmService.
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction(action);
        // A null workSpecId leaves the extra out entirely, as with constraintsChangedIntent, so
        // the intent then carries no KEY_WORKSPEC_ID.
        if (workSpecId != null) {
            intent.putExtra("KEY_WORKSPEC_ID", workSpecId);
        }
        return intent;
    }
}

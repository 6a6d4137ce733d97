/*
 * Reads push data from an opened notification's intent, logs it, and starts the app's launcher
 * activity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Handles a tap on a push notification: reports it in the push client's log and opens the app.
 */
public class IntentProcessor {

    /** Does nothing for an intent that carries no push data. */
    public static void process(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String data = intent.getStringExtra("onesignalData");
        if (data == null) {
            return;
        }
        Logger5.log(Logger5.LogLevel.DEBUG, "Notification opened: " + data, null);
        // Null when the package has no launcher activity; then nothing is started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // A new task is needed when starting from a non-activity context; the reorder flag
            // brings an already running activity forward.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(launch);
        }
    }
}

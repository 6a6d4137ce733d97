/*
 * Subclasses supply the filter and the reaction to a matching broadcast; startTracking registers
 * one shared receiver on the app context, and stopTracking unregisters it.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A constraint tracker that follows its state through system broadcasts.
 */
public abstract class BroadcastConstraintTracker<T> extends ConstraintTracker<T> {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents are dropped, so subclasses always receive a non-null intent.
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    public BroadcastConstraintTracker(Context context) {
        super(context);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a stop must follow a start.
        appContext.unregisterReceiver(receiver);
    }
}

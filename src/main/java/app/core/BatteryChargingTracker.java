/*
 * Reads the first charging state from the sticky battery-changed broadcast, then follows power
 * connected and disconnected broadcasts once the base tracker registers its receiver.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Tracks whether the device is charging.
 */
public class BatteryChargingTracker extends BroadcastConstraintTracker<Boolean> {

    public BatteryChargingTracker(Context context) {
        super(context);
    }

    @Override
    public Boolean readState() {
        // Registering a null receiver returns the last sticky intent without subscribing; a null
        // result means there is none, and the device is read as not charging.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A missing status extra gives -1, which matches neither constant and reads as not
        // charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            setState(true);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            setState(false);
        }
    }
}

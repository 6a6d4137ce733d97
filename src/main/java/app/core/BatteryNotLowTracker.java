/*
 * Takes the first state from the level in the sticky battery-changed broadcast, then switches on
 * the battery okay and low broadcasts.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Tracks whether the battery is not low: charging, or above 15 percent.
 */
public class BatteryNotLowTracker extends BroadcastConstraintTracker<Boolean> {

    public BatteryNotLowTracker(Context context) {
        super(context);
    }

    @Override
    public Boolean readState() {
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            // With no sticky intent, the battery is read as low.
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // With level 30 and scale 200 this is 0.15, which is not above the threshold, so the
        // result is false unless the status is unknown; missing extras give -1 / -1, which is 1.0
        // and reads as not low.
        float percent = level / (float) scale;
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || percent > 0.15f;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        // From here on the state follows these broadcasts, not the level check in readState.
        if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
            setState(true);
        } else if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
            setState(false);
        }
    }
}

/*
 * Reports true while storage is not low. It reads the starting state from the last sticky storage
 * broadcast, then follows the OK and LOW broadcasts.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tracks whether the device's storage is not low.
 */
public class StorageNotLowTracker extends BroadcastConstraintTracker<Boolean> {

    public StorageNotLowTracker(Context context) {
        super(context);
    }

    @Override
    public Boolean readState() {
        // With a null receiver, registerReceiver only returns the current sticky intent for the
        // filter. If there is none, no low-storage broadcast has been seen, so storage counts as
        // not low.
        Intent intent = appContext.registerReceiver(null, getIntentFilter());
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        // Any other action leaves the state as it is.
        if (Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction())) {
            setState(true);
        } else if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction())) {
            setState(false);
        }
    }
}

/*
 * Process-wide holder of four trackers, each made with the application context; getInstance
 * creates it on the first call and returns that one object afterwards.
 */
package app.core;

import android.content.Context;

/**
 * The one set of constraint trackers the gates share.
 */
public class ConstraintTrackers {
    public static ConstraintTrackers instance;

    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    public ConstraintTrackers(Context context) {
        Context appContext = context.getApplicationContext();
        batteryChargingTracker = new BatteryChargingTracker(appContext);
        batteryNotLowTracker = new BatteryNotLowTracker(appContext);
        networkStateTracker = new NetworkStateTracker(appContext);
        storageNotLowTracker = new StorageNotLowTracker(appContext);
    }

    /**
     * Synchronized so two first calls cannot make two holders; later calls get the existing holder
     * whatever context they pass.
     */
    public static synchronized ConstraintTrackers getInstance(Context context, Marker2 taskExecutor) {
        if (instance == null) {
            instance = new ConstraintTrackers(context);
        }
        return instance;
    }
}

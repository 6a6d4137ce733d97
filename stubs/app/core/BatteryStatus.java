// Stand-in for the ads SDK's battery status signal.
package app.core;

/** Holds the battery level and charging state it is given. */
public class BatteryStatus {
    public final double batteryLevel;
    public final boolean charging;

    public BatteryStatus(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }
}

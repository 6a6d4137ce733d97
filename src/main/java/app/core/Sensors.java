/*
 * Lazily created shared instance holding a sensor listener, the last reading and a volume source.
 */
package app.core;

public final class Sensors {

    public SensorListener listener;

    public float lastReading = 0.0F;

    public static Sensors instance;

    public VolumeObserver source;

    public static Sensors getInstance() {
        // The first call creates the instance with fresh Empty and SensorCalibration objects;
        // later calls return that same instance.
        if (instance == null) {
            SensorCalibration calibration = new SensorCalibration();
            Empty sensors = new Empty();
            instance = new Sensors(sensors, calibration);
        }
        return instance;
    }

    public Sensors(Empty sensors, SensorCalibration calibration) {
    }
}

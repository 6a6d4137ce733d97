// Stand-in for the ads SDK's shake gesture detector.
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Listens to the sensor it is given while started; tells its listener of nothing, as no shake is measured here. */
public class ShakeDetector implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public GestureCallback listener;
    public boolean listening;

    public ShakeDetector(SensorManager sensorManager, Sensor sensor) {
        this.sensorManager = sensorManager;
        this.sensor = sensor;
    }

    public synchronized void start() {
        if (!listening && sensorManager != null && sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            listening = true;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

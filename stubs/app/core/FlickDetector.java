// Stand-in for the ads SDK's flick gesture detector.
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Listens to the sensor it is given while started; tells its listener of nothing, as no flick is measured here. */
public class FlickDetector implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public GestureCallback listener;
    public boolean listening;

    public FlickDetector(SensorManager sensorManager, Sensor sensor) {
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

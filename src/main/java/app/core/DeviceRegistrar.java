/*
 * Registers the device through Logger5 when run, logging a JSONException at FATAL level instead of
 * throwing it.
 */
package app.core;

import org.json.JSONException;

public class DeviceRegistrar implements Runnable {

    @Override
    public void run() {
        try {
            Logger5.registerDevice();
        } catch (JSONException e) {
            Logger5.log(Logger5.LogLevel.FATAL, "FATAL Error registering device!", e);
        }

    }
}

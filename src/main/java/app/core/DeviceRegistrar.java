package app.core;

import org.json.JSONException;

public class DeviceRegistrar implements Runnable {

    @Override
    public void run() {
        try {
            PushSdk.registerDevice();
        } catch (JSONException e) {
            PushSdk.log(PushSdk.LogLevel.FATAL, "FATAL Error registering device!", e);
        }

    }
}

// Stand-in for the ads SDK's timed read of the app instance id from the app's measurement class.
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

/** Reads the app instance id by calling the app's measurement class. */
public final class AppInstanceIdCall implements Callable<Object> {
    public final AdFirebaseBridge bridge;
    public final Context context;

    public AppInstanceIdCall(AdFirebaseBridge bridge, Context context) {
        this.bridge = bridge;
        this.context = context;
    }

    @Override
    public Object call() {
        return bridge.callMeasurementMethod("getAppInstanceId", context);
    }
}

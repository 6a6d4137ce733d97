// Stand-in for the ads SDK's call for the app instance id through the app's measurement class.
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

/** Asks the app's measurement class, through the bridge, for the app instance id. */
public class AppInstanceIdCall implements Callable<Object> {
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

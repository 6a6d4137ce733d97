// Stand-in for the ads SDK's timed read of the app instance id from the Firebase service.
package app.core;

import java.util.concurrent.Callable;

/** Reads the app instance id through the bridge's Firebase service. */
public final class AppInstanceIdTask implements Callable<String> {
    public final AdFirebaseBridge bridge;

    public AppInstanceIdTask(AdFirebaseBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public String call() {
        return bridge.callService("getAppInstanceId", null, FirebaseService::getAppInstanceId);
    }
}

// Stand-in for the ads SDK's call for the app instance id through the Firebase service.
package app.core;

import java.util.concurrent.Callable;

/** Asks the bridge's Firebase service for the app instance id. */
public class AppInstanceIdTask implements Callable<String> {
    public final AdFirebaseBridge bridge;

    public AppInstanceIdTask(AdFirebaseBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public String call() {
        return bridge.callService("getAppInstanceId", null, FirebaseService::getAppInstanceId);
    }
}

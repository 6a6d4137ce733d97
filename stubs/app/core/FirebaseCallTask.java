// Stand-in for the ads SDK's queued call into the Firebase measurement service.
package app.core;

/** Runs a callback on the bridge's Firebase service; a failure is reported under the method's name. */
public final class FirebaseCallTask implements Runnable {
    public final AdFirebaseBridge bridge;
    public final FirebaseCallback callback;
    public final String methodName;

    public FirebaseCallTask(AdFirebaseBridge bridge, FirebaseCallback callback, String methodName) {
        this.bridge = bridge;
        this.callback = callback;
        this.methodName = methodName;
    }

    @Override
    public void run() {
        try {
            callback.apply(bridge.firebaseService.get());
        } catch (Exception e) {
            bridge.reportError(methodName, false);
        }
    }
}

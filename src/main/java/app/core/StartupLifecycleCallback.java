/*
 * Registry callback for the STARTUP stage. It stores the received lifecycle in StartupController
 * and marks it initialized before calling update, so update sees both.
 */
package app.core;

public class StartupLifecycleCallback implements StartupRegistry.Callback {

    @Override
    public void onLifecycle(StartupRegistry.LifecycleInfo lifecycle) {
        StartupController.lifecycle = lifecycle;
        StartupController.initialized = true;
        StartupController.update();
    }

    @Override
    public StartupRegistry.Stage getStage() {
        return StartupRegistry.Stage.STARTUP;
    }
}

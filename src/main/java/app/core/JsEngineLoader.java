/*
 * Callback that finishes loading a JS engine. Under the shared state lock it leaves everything
 * unchanged if the config state is -1 or 1. Otherwise it resets the status, adds the "/log" and
 * "/result" listeners to the engine and publishes the engine to the config's queue. The config
 * then becomes the state's engine config.
 */
package app.core;

import java.util.Map;

public final class JsEngineLoader implements ResultCallbackKey {
    public final TaskContext state;
    public final TaskLocale config;
    public final TaskConfig jsEngine;

    public JsEngineLoader(TaskContext state, TaskLocale config, TaskConfig jsEngine) {
        this.state = state;
        this.config = config;
        this.jsEngine = jsEngine;
    }

    @Override
    public final void handleMessage(Object obj, Map map) {
        TaskConfig engine = (TaskConfig) obj;
        synchronized (this.state.lock) {
            // Both checks run under the lock, so a state change made there cannot slip in between
            // them.
            if (this.config.getState() == -1 || this.config.getState() == 1) {
                return;
            }

            this.state.status = 0;
            TaskConfig loadedEngine = this.jsEngine;
            loadedEngine.addListener("/log", DefaultGmsgHandlers.log);
            loadedEngine.addListener("/result", CallbackRegistry.callbacks);
            this.config.queue.setValue(this.jsEngine);
            this.state.engineConfig = this.config;
            LogUtil.logVerbose("Successfully loaded JS Engine.");
        }
    }
}

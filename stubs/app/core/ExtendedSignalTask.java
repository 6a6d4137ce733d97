// Stand-in for the ads SDK's signal task of the collector's extension.
package app.core;

import java.util.concurrent.Callable;

/** Holds the shared state, the request it writes to and its task id; the extension's signal is not rebuilt, so it writes nothing. */
public class ExtendedSignalTask implements Callable<Void> {
    public final SharedState2 state;
    public final SignalRequest request;
    public final int taskId;

    public ExtendedSignalTask(SharedState2 state, SignalRequest request, int taskId) {
        this.state = state;
        this.request = request;
        this.taskId = taskId;
    }

    @Override
    public Void call() {
        return null;
    }
}

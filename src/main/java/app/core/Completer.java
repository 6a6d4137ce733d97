/*
 * state is volatile, so a result set on the worker thread is seen by threads that read it.
 */
package app.core;

/**
 * The {@link Operation} a background WorkManager task completes: in progress until the task sets
 * success or a failure with its cause.
 */
public class Completer implements Operation {
    public volatile FutureStates.State state = FutureStates.IN_PROGRESS;

    public void set(FutureStates.State state) {
        this.state = state;
    }
}

// Stand-in for the ads SDK's task that builds a delayed signal.
package app.core;

/**
 * Builds the delayed signal of its provider. The signal's content comes from the ad service, so it
 * gives the same empty result as the provider's default.
 */
public class DelayedSignalTask implements AsyncLoader<CallResult> {
    public final DelayedSignalProvider provider;

    public DelayedSignalTask(DelayedSignalProvider provider) {
        this.provider = provider;
    }

    @Override
    public ListenableFuture<CallResult> load() {
        return TaskUtils.immediateFuture(new CallResult(null));
    }
}

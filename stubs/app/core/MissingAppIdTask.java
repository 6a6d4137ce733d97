// Stand-in for the ads SDK's task that reports a load refused for a missing app id.
package app.core;

/** Reports a load refused for a missing app id of its loader; no ad service listener stands behind the loader, so it tells no one. */
public class MissingAppIdTask implements Runnable {
    public final NativeAdLoader loader;

    public MissingAppIdTask(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}

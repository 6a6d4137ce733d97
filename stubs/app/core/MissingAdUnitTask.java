// Stand-in for the ads SDK's task that reports a load refused for a missing ad unit id.
package app.core;

/** Reports a load refused for a missing ad unit id of its loader; no ad service listener stands behind the loader, so it tells no one. */
public class MissingAdUnitTask implements Runnable {
    public final NativeAdLoader loader;

    public MissingAdUnitTask(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}

// Stand-in for the ads SDK's task that reports a loaded native ad.
package app.core;

/** Reports the load of its listener's ad; no ad service listener stands behind the loader, so it tells no one. */
public class SuccessTask implements Runnable {
    public final NativeAdListener listener;

    public SuccessTask(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}

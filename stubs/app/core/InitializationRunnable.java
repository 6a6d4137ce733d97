// Stand-in for the ads SDK's listener run when the mobile ads initialization is done.
package app.core;

/** Passes the initializer's adapter statuses to the callback. */
public class InitializationRunnable implements Runnable {
    public final MobileAdsInitializer initializer;
    public final PopulateCallback callback;

    public InitializationRunnable(MobileAdsInitializer initializer, PopulateCallback callback) {
        this.initializer = initializer;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.accept(initializer.getAdapterStatuses());
    }
}

// Stand-in for the ads SDK's task that builds the gbid signal from the request config.
package app.core;

import java.util.concurrent.Callable;

/** Builds the gbid signal of its supplier's config: the flag is false, since it comes from the ad service. */
public final class SignalsCallable implements Callable<GbidBundleWriter> {
    public final ResultSupplier2 supplier;

    public SignalsCallable(ResultSupplier2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public GbidBundleWriter call() {
        return new GbidBundleWriter(false);
    }
}

// Stand-in for the ads SDK's task that builds the adapter provider's signal.
package app.core;

import java.util.concurrent.Callable;

/** Builds the signal of its adapter provider: an empty one, since its content comes from the ad service. */
public class AdapterSignalCallable implements Callable<AdapterSignal> {
    public final AdapterProvider provider;

    public AdapterSignalCallable(AdapterProvider provider) {
        this.provider = provider;
    }

    @Override
    public AdapterSignal call() {
        return new AdapterSignal();
    }
}

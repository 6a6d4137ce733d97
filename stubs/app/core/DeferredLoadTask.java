// Stand-in for the ads SDK's task that builds a DeferredLoader's signal.
package app.core;

import java.util.concurrent.Callable;

/** Builds the loader's signal on its executor. */
public class DeferredLoadTask implements Callable<DeferredResult> {
    public final DeferredLoader loader;

    public DeferredLoadTask(DeferredLoader loader) {
        this.loader = loader;
    }

    @Override
    public DeferredResult call() {
        return new DeferredResult();
    }
}

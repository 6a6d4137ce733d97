// Stand-in for the ads SDK's task that loads the stored settings in the background.
package app.core;

/** Loads the settings of the source into the holder; the holder keeps its settings in memory, so there is nothing to read. */
public final class DeferredTask2 implements Runnable {
    public final ComponentHolder holder;
    public final SourceComponent source;

    public DeferredTask2(ComponentHolder holder, SourceComponent source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void run() {
    }
}

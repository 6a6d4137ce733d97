// Stand-in for the ads SDK's dependency built from a loader, an executor, a component and a factory.
package app.core;

/** Holds the scheduled loader, executor service, component and factory it is built from. */
public final class CompositeDependency<T> {
    public final ScheduledLoader loader;
    public final ListenableExecutorService executorService;
    public final Component component;
    public final VbFactory vbFactory;

    public CompositeDependency(ScheduledLoader loader, ListenableExecutorService executorService, Component component,
            VbFactory vbFactory) {
        this.loader = loader;
        this.executorService = executorService;
        this.component = component;
        this.vbFactory = vbFactory;
    }
}

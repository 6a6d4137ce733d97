// Stand-in for the ads SDK's queued ad load of a request executor.
package app.core;

/** One queued ad load: the components of type AdT it has loaded so far, set when they arrive. */
public class QueueItem<R, AdT extends ModuleComponents> {
    public AdT components;
}

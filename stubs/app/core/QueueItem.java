// Stand-in for the ads SDK's queued ad load of a request executor.
package app.core;

/** One queued ad load: its request component, the fetched response and the components of type AdT it has loaded so far, set when they arrive, and when it was queued. */
public class QueueItem<R, AdT extends ModuleComponents> {
    public R component;
    public AdConfig response;
    public AdT components;
    /** Wall-clock time in milliseconds at which the load was queued. */
    public long timestamp;
}

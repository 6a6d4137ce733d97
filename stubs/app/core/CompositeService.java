// Stand-in for the ads SDK's H5 ad service.
package app.core;

/** Holds the worker and the event listener wrapper it is given. */
public class CompositeService {
    public final Engine worker;
    public final ClockAdapter listener;

    public CompositeService(Engine worker, ClockAdapter listener) {
        this.worker = worker;
        this.listener = listener;
    }
}

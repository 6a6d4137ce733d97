// Stand-in for the ads SDK's ad component built from the app context, a clock and an executor.
package app.core;

/** Holds the app context, clock and executor it is given. */
public class AdComponent4 {
    public final AdAppContext app;
    public final MonotonicClock clock;
    public final ListenableExecutorService executor;

    public AdComponent4(AdAppContext app, MonotonicClock clock, ListenableExecutorService executor) {
        this.app = app;
        this.clock = clock;
        this.executor = executor;
    }
}

// Stand-in for the ads SDK's URI factory.
package app.core;

/** Builds URIs, stamped with the clock; holds the rendering mode that ad requests report. */
public class UriFactory {
    public final MonotonicClock clock;
    public final Object lock = new Object();
    public int mode;

    public UriFactory(MonotonicClock clock) {
        this.clock = clock;
    }

    /** Brings the mode up to date; with no ad service setting one, the mode stays as it is. */
    public void refresh() {
    }
}

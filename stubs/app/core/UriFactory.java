// Stand-in for the ads SDK's URI factory.
package app.core;

/** Builds URIs, stamped with the clock; holds the mode its links open in, read under its lock. */
public class UriFactory {
    public final MonotonicClock clock;
    public final Object lock = new Object();
    public int mode;

    public UriFactory(MonotonicClock clock) {
        this.clock = clock;
    }

    /** Brings the mode up to date; with no settings from the ad service it stays as held. */
    public void refresh() {
    }
}

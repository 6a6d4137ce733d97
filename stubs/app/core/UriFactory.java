// Stand-in for the ads SDK's URI factory.
package app.core;

/** Builds URIs, stamped with the clock. */
public class UriFactory {
    public final MonotonicClock clock;

    public UriFactory(MonotonicClock clock) {
        this.clock = clock;
    }
}

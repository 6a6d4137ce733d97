// Stand-in for the ads SDK's loader of signals in the background between ad requests.
package app.core;

/** Loads signals in the background; each load is a future from its supplier. */
public class BackgroundSignalLoader {
    public final SignalSupplier<?> futureSupplier;

    public BackgroundSignalLoader(SignalSupplier<?> futureSupplier) {
        this.futureSupplier = futureSupplier;
    }
}

// Stand-in for the ads SDK's ad load task that reports load failures.
package app.core;

/** An ad load in progress; failures go to its listener. */
public final class AdLoadTask3 {
    public final AdRequestListener listener;

    public AdLoadTask3(AdRequestListener listener) {
        this.listener = listener;
    }
}

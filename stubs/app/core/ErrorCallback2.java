// Stand-in for the ads SDK's error callback holder.
package app.core;

/** Holds a source's adapter, the ad listener an error of that source goes to, and the adapter's name. */
public class ErrorCallback2<S, L> {
    public S adapter;
    public L adListener;
    public final String name;

    public ErrorCallback2(S adapter, L adListener, String name) {
        this.adapter = adapter;
        this.adListener = adListener;
        this.name = name;
    }
}

// Stand-in for the ads SDK's error callback holder.
package app.core;

/** Holds a source's adapter and the ad listener an error of that source goes to. */
public class ErrorCallback2<S, L> {
    public S adapter;
    public L adListener;
}

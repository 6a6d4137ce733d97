// Stand-in for the ads SDK's error callback holder.
package app.core;

/** Holds the ad listener an error of a source goes to. */
public class ErrorCallback2<S, L> {
    public L adListener;
}

// Stand-in for the ads SDK's signals-aware listener interface (not in the first commit).
package app.core;

/** Takes the listener the load outcome goes to. */
public interface SignalsAware {
    void setSignalsListener(SignalsListener listener);
}

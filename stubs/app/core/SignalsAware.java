// Stand-in for the ads SDK's signals-aware listener interface.
package app.core;

/** Takes the listener the load outcome goes to. */
public interface SignalsAware {
    void setSignalsListener(SignalsListener listener);
}

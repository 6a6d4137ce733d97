// Stand-in for the ads SDK's signal state.
package app.core;

/** The state a signal reports, as a number. */
public class SignalState {
    public int value;
}

// Stand-in for the ads SDK's signal listener interface.
package app.core;

/** Told when a signal arrives. */
public interface SignalListener {
    void onSignal();
}

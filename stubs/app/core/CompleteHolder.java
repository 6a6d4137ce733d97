// Stand-in for the ads SDK's holder of the initialization complete callback.
package app.core;

/** Holds the callback to tell when initialization completes; null when none was set. */
public class CompleteHolder {
    public ResultCallback12 callback;
}

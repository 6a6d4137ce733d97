// Stand-in for the ads SDK's instream ad callback binder interface.
package app.core;

/** Receives an instream ad's events. */
public interface InstreamCallback {
    void onEvent(int value);
    void onDone();
}

/*
 * Declares paired start and stop callbacks; nothing here enforces the order in which they are
 * called.
 */
package app.core;

public interface Lifecycle2 {
    void onStart();

    void onStop();
}

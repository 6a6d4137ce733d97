// Stand-in for the ads SDK's count change handler.
package app.core;

/** Handles a changed count. */
public interface CountChangeHandler {
    void handleCountChange(int count);
}

// Stand-in for the ads SDK's count change handler (not in the first commit).
package app.core;

/** Handles a changed count. */
public interface CountChangeHandler {
    void handleCountChange(int count);
}

// Stand-in for the ads SDK's flag delegate interface (not in the first commit).
package app.core;

/** Reads and sets one on/off setting. */
public interface FlagDelegate {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}

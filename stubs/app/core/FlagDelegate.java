// Stand-in for the ads SDK's flag delegate interface.
package app.core;

/** Reads and sets one on/off setting. */
public interface FlagDelegate {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}

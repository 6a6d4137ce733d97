/*
 * Four network condition flags. isRestricted is true when the flags are disabled, or when roaming,
 * charging or metered is set.
 */
package app.core;

public class NetworkFlags {
    public boolean enabled;
    public boolean roaming;
    public boolean charging;
    public boolean metered;

    public boolean isRestricted() {
        return !enabled || roaming || charging || metered;
    }
}

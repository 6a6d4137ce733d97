// Stand-in for the ads SDK's debug identity signal.
package app.core;

/** The debug data and debug mode read from the debug signal helper. */
public class IdentitySignal {
    public final String debugData;
    public final boolean debugMode;

    public IdentitySignal(String debugData, boolean debugMode) {
        this.debugData = debugData;
        this.debugMode = debugMode;
    }
}

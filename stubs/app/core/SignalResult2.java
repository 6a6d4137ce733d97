// Stand-in for the ads SDK's open measurement signal.
package app.core;

/** The open measurement SDK version a signal reports, or null when there is none. */
public class SignalResult2 {
    public final String version;

    public SignalResult2(String version) {
        this.version = version;
    }
}

// Stand-in for the ads SDK's timing signal of an ad request.
package app.core;

/** The timing signal of an ad request. */
public final class TimingSignalSource {
    /** The signal's id; zero. */
    public static final int SIGNAL_ID = 0;

    private TimingSignalSource() {
    }
}

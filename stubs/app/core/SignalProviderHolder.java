// Stand-in for the ads SDK's holder of the view signal source.
package app.core;

/** Holds the source of an ad view's signals. */
public class SignalProviderHolder {
    public final Gesture signalSource;

    public SignalProviderHolder(Gesture signalSource) {
        this.signalSource = signalSource;
    }
}

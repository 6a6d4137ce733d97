// Stand-in for the ads SDK's holder of the view signal source.
package app.core;

/** Holds the source of an ad view's signals. */
public class SignalProviderHolder {
    public final ViewSignalSource signalSource;

    public SignalProviderHolder(ViewSignalSource signalSource) {
        this.signalSource = signalSource;
    }
}

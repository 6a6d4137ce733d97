// Stand-in for the ads SDK's signal source holder.
package app.core;

/** Holds a signal source. */
public class SignalSourceHolder {
    public final SignalSource source;

    public SignalSourceHolder(SignalSource source) {
        this.source = source;
    }
}

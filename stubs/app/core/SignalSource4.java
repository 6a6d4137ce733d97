// Stand-in for the ads SDK's signal source that the service graph hands to its signal load listener.
package app.core;

/** A signal source made by its module's static provides method; it holds nothing. */
public class SignalSource4 {
    /** Makes a new signal source. */
    public static SignalSource4 create() {
        return new SignalSource4();
    }
}

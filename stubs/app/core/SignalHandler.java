// Stand-in for the ads SDK's handler of the signal producer set.
package app.core;

/** Holds the signal producer set it is given. */
public class SignalHandler {
    public final SignalProducerSet producers;

    public SignalHandler(SignalProducerSet producers) {
        this.producers = producers;
    }
}

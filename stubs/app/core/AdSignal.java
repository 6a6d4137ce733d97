// Stand-in for the ads SDK's ad signal.
package app.core;

/** A signal gathered for an ad request; told of playback events, each with the request's signature. */
public class AdSignal {
    public void bindFlag(RequestSignature signature, int value) {
    }

    public void dispatch(RequestSignature signature, MediaFormat2 format, ResponseCallback callback) {
    }

    public void update(RequestSignature signature, int index, long value) {
    }

    public void handleSignal(RequestSignature signature, SignalState state) {
    }
}

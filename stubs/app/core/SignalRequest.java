// Stand-in for the builder of the ads SDK's signals message.
package app.core;

/** Builds a {@link SignalResponse}; the signal tasks write into it. */
public final class SignalRequest extends AbstractMessageBuilder<SignalResponse, SignalRequest> {
    public SignalRequest() {
        super(SignalResponse.DEFAULT_INSTANCE);
    }
}

// Stand-in for the builder of the ads SDK's signals message.
package app.core;

/** Builds a {@link SignalResponse}; the signal tasks write into it. */
public final class SignalRequest extends AbstractMessageBuilder<SignalResponse, SignalRequest> {
    public SignalRequest() {
        super(SignalResponse.DEFAULT_INSTANCE);
    }

    public SignalRequest setFlags(long flags) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SignalResponse.setFlags(instance, flags);
        return this;
    }

    public SignalRequest setKeyword(String keyword) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SignalResponse.setKeyword(instance, keyword);
        return this;
    }
}

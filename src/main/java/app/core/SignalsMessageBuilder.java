/*
 * Builds SignalsMessage values; every new builder starts from that message's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link SignalsMessage}; each new builder starts from the default instance.
 */
public final class SignalsMessageBuilder extends AbstractMessageBuilder<SignalsMessage, SignalsMessageBuilder> implements HolderProvider {
    public SignalsMessageBuilder() {
        super(SignalsMessage.getDefaultInstance());
    }
}

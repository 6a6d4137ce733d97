/*
 * Each builder starts from the shared default instance of a message without fields.
 */
package app.core;

/**
 * Builder for {@link PayloadBytes}; each new builder starts from the default instance.
 */
public final class PayloadBytesBuilder extends AbstractMessageBuilder<PayloadBytes, PayloadBytesBuilder> implements HolderProvider {
    public PayloadBytesBuilder() {
        super(PayloadBytes.getDefaultInstance());
    }
}

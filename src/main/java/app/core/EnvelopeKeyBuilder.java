/*
 * Builds EnvelopeKeyMessage instances; each builder starts from that message's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link EnvelopeKeyMessage}.
 */
public final class EnvelopeKeyBuilder extends AbstractMessageBuilder<EnvelopeKeyMessage, EnvelopeKeyBuilder> implements HolderProvider {
    public EnvelopeKeyBuilder() {
        super(EnvelopeKeyMessage.getDefaultInstance());
    }
}

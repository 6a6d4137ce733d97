/*
 * Builds EnvelopeKeyFormat messages; each new builder starts from the message type's shared
 * default instance.
 */
package app.core;

/**
 * Builder for {@link EnvelopeKeyFormat}.
 */
public final class EnvelopeKeyFormatBuilder extends AbstractMessageBuilder<EnvelopeKeyFormat, EnvelopeKeyFormatBuilder> implements HolderProvider {
    public EnvelopeKeyFormatBuilder() {
        super(EnvelopeKeyFormat.getDefaultInstance());
    }
}

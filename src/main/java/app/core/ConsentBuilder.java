/*
 * Thin subclass: AbstractMessageBuilder does the work, starting from Consent's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link Consent}; each new builder starts from the default instance.
 */
public final class ConsentBuilder extends AbstractMessageBuilder<Consent, ConsentBuilder> implements HolderProvider {
    public ConsentBuilder() {
        super(Consent.getDefaultInstance());
    }
}

/*
 * Builds Extras messages through AbstractMessageBuilder, starting each builder from the shared
 * default instance.
 */
package app.core;

/**
 * Builder for {@link Extras}; each new builder starts from the default instance.
 */
public final class ExtrasBuilder extends AbstractMessageBuilder<Extras, ExtrasBuilder> implements HolderProvider {
    public ExtrasBuilder() {
        super(Extras.getDefaultInstance());
    }
}

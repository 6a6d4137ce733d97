/*
 * Builds AdConfig3 messages, with each new builder starting from AdConfig3's default instance.
 */
package app.core;

/**
 * Builder for {@link AdConfig3}; each new builder starts from the default instance.
 */
public final class AdConfig3Builder extends AbstractMessageBuilder<AdConfig3, AdConfig3Builder> implements HolderProvider {
    public AdConfig3Builder() {
        super(AdConfig3.getDefaultInstance());
    }
}

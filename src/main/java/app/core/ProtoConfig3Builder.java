/*
 * Binds AbstractMessageBuilder to ProtoConfig3, with this class as its own builder type parameter,
 * and makes it a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link ProtoConfig3}; each new builder starts from the default instance.
 */
public final class ProtoConfig3Builder extends AbstractMessageBuilder<ProtoConfig3, ProtoConfig3Builder> implements HolderProvider {
    public ProtoConfig3Builder(UnusedStub unused) {
        super(ProtoConfig3.getDefaultInstance());
    }
}

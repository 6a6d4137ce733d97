/*
 * Binds AbstractMessageBuilder to ProtoConfig2, with this class as its own builder type parameter,
 * and makes it a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link ProtoConfig2}; each new builder starts from the default instance.
 */
public final class ProtoConfig2Builder extends AbstractMessageBuilder<ProtoConfig2, ProtoConfig2Builder> implements HolderProvider {
    public ProtoConfig2Builder(UnusedStub unused) {
        super(ProtoConfig2.getDefaultInstance());
    }
}

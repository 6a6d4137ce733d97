/*
 * Binds AbstractMessageBuilder to ProtoMessage5, with this class as its own builder type
 * parameter, and makes it a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link ProtoMessage5}; each new builder starts from the default instance.
 */
public final class ProtoMessage5Builder extends AbstractMessageBuilder<ProtoMessage5, ProtoMessage5Builder> implements HolderProvider {
    public ProtoMessage5Builder() {
        super(ProtoMessage5.getDefaultInstance());
    }
}

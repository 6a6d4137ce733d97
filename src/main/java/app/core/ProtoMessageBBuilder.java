/*
 * Binds AbstractMessageBuilder to ProtoMessageB, with this class as its own builder type
 * parameter, and makes it a HolderProvider.
 */
package app.core;

/**
 * Builder for {@link ProtoMessageB}; each new builder starts from the default instance.
 */
public final class ProtoMessageBBuilder extends AbstractMessageBuilder<ProtoMessageB, ProtoMessageBBuilder> implements HolderProvider {
    public ProtoMessageBBuilder() {
        super(ProtoMessageB.getDefaultInstance());
    }
}

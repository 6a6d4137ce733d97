/*
 * Builder for ProtoMessage whose state starts from the message's default instance; both
 * constructors seed it identically.
 */
package app.core;

public final class ProtoMessageBuilder extends AbstractMessageBuilder<ProtoMessage, ProtoMessageBuilder> implements HolderProvider {
    public ProtoMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoMessageBuilder(UnusedStub marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}

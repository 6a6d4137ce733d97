/*
 * Builds MessageProto values by handing the default instance to the generic builder; the
 * constructor argument is ignored.
 */
package app.core;

/**
 * Builder for {@link MessageProto}; each new builder starts from the default instance.
 */
public final class MessageProtoBuilder extends AbstractMessageBuilder<MessageProto, MessageProtoBuilder> implements HolderProvider {
    public MessageProtoBuilder(UnusedStub unused) {
        super(MessageProto.getDefaultInstance());
    }
}

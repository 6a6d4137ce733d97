package app.core;

/**
 * Builder for {@link SimpleMessage}.
 */
public final class MessageBuilder
        extends AbstractMessageBuilder<SimpleMessage, MessageBuilder>
        implements HolderProvider {
    public MessageBuilder() {
        super(SimpleMessage.getDefaultInstance());
    }
}

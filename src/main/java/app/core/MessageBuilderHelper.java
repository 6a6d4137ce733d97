/*
 * Builder for BytesMessage with four byte-field setters that can be chained. Each setter copies
 * the instance first when it has already been built.
 */
package app.core;

/**
 * Builder for {@link BytesMessage}.
 *
 */
public final class MessageBuilderHelper
        extends AbstractMessageBuilder<BytesMessage, MessageBuilderHelper>
        implements HolderProvider {
    public MessageBuilderHelper() {
        super(BytesMessage.getDefaultInstance());
    }

    public final MessageBuilderHelper setHeaderBytes(ByteValue value) {
        // After a build, copyOnWrite is called and isBuilt cleared, so the already returned
        // message is not changed by this setter. The other three setters follow the same order.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        BytesMessage.setHeaderBytes(instance, value);
        return this;
    }

    public final MessageBuilderHelper setPayloadBytes(ByteValue value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        BytesMessage.setPayloadBytes(instance, value);
        return this;
    }

    public final MessageBuilderHelper setKeyBytes(ByteValue value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        BytesMessage.setKeyBytes(instance, value);
        return this;
    }

    public final MessageBuilderHelper setSignatureBytes(ByteValue value) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        BytesMessage.setSignatureBytes(instance, value);
        return this;
    }

    /**
     * The token is ignored. This constructor starts from the same default instance as the one
     * without arguments.
     */
    public MessageBuilderHelper(UnusedStub token) {
        super(BytesMessage.getDefaultInstance());
    }
}

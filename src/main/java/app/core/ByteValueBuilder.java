/*
 * The constructor only hands ByteValue's registered default instance to AbstractMessageBuilder.
 */
package app.core;

/**
 * Builder for {@link ByteValue}; each new builder starts from the default instance.
 */
public final class ByteValueBuilder extends AbstractMessageBuilder<ByteValue, ByteValueBuilder> implements HolderProvider {
    public ByteValueBuilder() {
        super(ByteValue.getDefaultInstance());
    }
}

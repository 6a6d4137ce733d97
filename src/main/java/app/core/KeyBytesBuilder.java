/*
 * Builder that hands the KeyBytesProto default instance to AbstractMessageBuilder as its starting
 * message.
 */
package app.core;

/**
 * Builder for {@link KeyBytesProto}.
 */
public final class KeyBytesBuilder extends AbstractMessageBuilder<KeyBytesProto, KeyBytesBuilder> implements HolderProvider {
    public KeyBytesBuilder() {
        super(KeyBytesProto.getDefaultInstance());
    }
}

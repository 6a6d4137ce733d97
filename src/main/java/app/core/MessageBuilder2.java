/*
 * Builder for ProtoMessage2 that starts from the default instance. Both constructors do the same,
 * and the marker argument is ignored.
 */
package app.core;

/**
 * Построитель сообщения {@link ProtoMessage2}.
 */
public final class MessageBuilder2 extends AbstractMessageBuilder<ProtoMessage2, MessageBuilder2> implements HolderProvider {
    public MessageBuilder2() {
        super(ProtoMessage2.getDefaultInstance());
    }

    public MessageBuilder2(UnusedStub marker) {
        super(ProtoMessage2.getDefaultInstance());
    }
}

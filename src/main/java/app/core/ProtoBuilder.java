/*
 * Builder for ProtoMessage2; both constructors start from the message's default instance, and the
 * second ignores its argument.
 */
package app.core;

public final class ProtoBuilder extends AbstractMessageBuilder<ProtoMessage2, ProtoBuilder> implements HolderProvider {

    public ProtoBuilder() {
        super(ProtoMessage2.getDefaultInstance());
    }

    public ProtoBuilder(UnusedStub access) {
        super(ProtoMessage2.getDefaultInstance());
    }
}

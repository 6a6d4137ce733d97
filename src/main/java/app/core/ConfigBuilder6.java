/*
 * A builder for ProtoMessage3 that starts from the message's default instance; the second
 * constructor ignores its argument.
 */
package app.core;

 public final class ConfigBuilder6 extends
        AbstractMessageBuilder<ProtoMessage3, ConfigBuilder6> implements HolderProvider {

    public ConfigBuilder6() {
        super(ProtoMessage3.getDefaultInstance());
    }

    public ConfigBuilder6(UnusedStub builder) {
        super(ProtoMessage3.getDefaultInstance());
    }

}

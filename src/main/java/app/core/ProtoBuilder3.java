package app.core;

/**
 * Builder for ProtoConfig messages; each new builder starts from the default instance.
 */
public final class ProtoBuilder3 extends AbstractMessageBuilder<ProtoConfig, ProtoBuilder3> implements HolderProvider {

    public ProtoBuilder3() {
        // Start the builder from the shared default instance.
        super(ProtoConfig.getDefaultInstance());
    }
}

/*
 * Builder for ProtoMessage6 that starts from that message type's default instance.
 */
package app.core;

public final class ConfigBuilder7 extends AbstractMessageBuilder<ProtoMessage6, ConfigBuilder7> implements HolderProvider {

    public ConfigBuilder7() {
        super(ProtoMessage6.getDefaultInstance());
    }
}

/*
 * Thin subclass: AbstractMessageBuilder holds all building logic, starting from ConfigProto's
 * shared default instance.
 */
package app.core;

/**
 * Builder for {@link ConfigProto}; each new builder starts from the default instance.
 */
public final class ConfigProtoBuilder extends AbstractMessageBuilder<ConfigProto, ConfigProtoBuilder> implements HolderProvider {
    public ConfigProtoBuilder() {
        super(ConfigProto.getDefaultInstance());
    }
}

/*
 * The constructor, its only member, starts the builder from DeviceInfoProto's shared default
 * instance.
 */
package app.core;

/**
 * Builder for {@link DeviceInfoProto}; each new builder starts from the default instance.
 */
public final class DeviceInfoProtoBuilder extends AbstractMessageBuilder<DeviceInfoProto, DeviceInfoProtoBuilder> implements HolderProvider {
    public DeviceInfoProtoBuilder() {
        super(DeviceInfoProto.getDefaultInstance());
    }
}

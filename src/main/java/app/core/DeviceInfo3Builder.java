/*
 * Only a constructor, which starts the builder from DeviceInfo3's shared default instance.
 */
package app.core;

/**
 * Builder for {@link DeviceInfo3}; each new builder starts from the default instance.
 */
public final class DeviceInfo3Builder extends AbstractMessageBuilder<DeviceInfo3, DeviceInfo3Builder> implements HolderProvider {
    public DeviceInfo3Builder() {
        super(DeviceInfo3.getDefaultInstance());
    }
}

/*
 * Thin subclass: AbstractMessageBuilder supplies all building logic, with the shared
 * ConfigMessage3 default instance handed to super.
 */
package app.core;

/**
 * Builder for {@link ConfigMessage3}; each new builder starts from the default instance.
 */
public final class ConfigMessage3Builder extends AbstractMessageBuilder<ConfigMessage3, ConfigMessage3Builder> implements HolderProvider {
    public ConfigMessage3Builder(UnusedStub unused) {
        super(ConfigMessage3.getDefaultInstance());
    }
}

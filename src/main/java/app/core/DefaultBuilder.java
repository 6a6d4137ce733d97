/*
 * Builder for PushMessageConfig messages; both constructors start from the config's default
 * instance.
 */
package app.core;

public final class DefaultBuilder extends AbstractMessageBuilder<PushMessageConfig, DefaultBuilder> implements HolderProvider {

    public DefaultBuilder() {
        super(PushMessageConfig.getDefaultInstance());
    }

    public DefaultBuilder(UnusedStub unused) {
        super(PushMessageConfig.getDefaultInstance());
    }
}

/*
 * Builds a new SessionBundle on each get, pairing the current SessionConfig with the config read
 * from the locator provider.
 */
package app.core;

public final class SessionProvider4 implements Factory {
    public final Provider2<SessionConfig> configProvider;

    public final Provider2<ConfigSource> locatorProvider;

    @Override
    public final Object get() {
        SessionConfig config = this.configProvider.get();
        // The locator provider must be a ConfigProvider; any other Provider2 makes this cast throw
        // ClassCastException.
        ConfigSource locator = ((ConfigProvider) this.locatorProvider).getConfig();
        return new SessionBundle(config, locator);
    }

    public SessionProvider4(Provider2<SessionConfig> configProvider, Provider2<ConfigSource> locatorProvider) {
        this.configProvider = configProvider;
        this.locatorProvider = locatorProvider;
    }

}

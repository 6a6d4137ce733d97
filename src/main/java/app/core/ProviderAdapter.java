/*
 * Factory that, on each get, takes an ErrorReporting from the given provider and returns that
 * instance's SettingsStore.
 */
package app.core;

public final class ProviderAdapter implements Factory<SettingsStore> {
    public final Provider2<ErrorReporting> provider;

    public ProviderAdapter(ServiceModule module, Provider2<ErrorReporting> errorReportingProvider) {
        this.provider = errorReportingProvider;
    }

    @Override public final SettingsStore get() {
        return this.provider.get().getSettingsStore();
    }
}

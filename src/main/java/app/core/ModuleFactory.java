/*
 * Builds a new ModuleBundle on every get() from four injected providers. The settings and config
 * providers are cast to AdSettingsFactory and ConfigHolderFactory, so passing any other Provider2
 * makes get() throw ClassCastException.
 */
package app.core;

import java.util.Objects;

public final class ModuleFactory implements Factory<ModuleBundle> {
    public final Provider2<ClockSource> clockSourceProvider;
    public final Provider2<AdSettings> settingsProvider;
    public final Provider2<VideoActiveViewNotifier> notifierProvider;
    public final Provider2<ConfigHolder> configHolderProvider;

    @Override
    public final ModuleBundle get() {
        // The config value is read through the holder factory's configProvider, and a null result
        // throws NullPointerException with the given message instead of reaching ModuleBundle.
        return new ModuleBundle(this.clockSourceProvider.get(), ((AdSettingsFactory)this.settingsProvider).provideSettings(), this.notifierProvider.get(), Objects.requireNonNull(((ConfigHolderFactory)this.configHolderProvider).configProvider.get(), "Cannot return null from a non-@Nullable @Provides method"));
    }

    public ModuleFactory(final Provider2<ClockSource> clockSourceProvider, final Provider2<AdSettings> settingsProvider,
        final Provider2<VideoActiveViewNotifier> notifierProvider, final Provider2<ConfigHolder> configHolderProvider) {
        this.clockSourceProvider = clockSourceProvider;
        this.settingsProvider = settingsProvider;
        this.notifierProvider = notifierProvider;
        this.configHolderProvider = configHolderProvider;
    }
}

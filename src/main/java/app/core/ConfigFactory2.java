/*
 * Builds a new ConfigService on every get call from the five injected providers.
 */
package app.core;

import android.content.Context;

public final class ConfigFactory2 implements Factory {

	public final Provider<Context> contextProvider;

	public final Provider<AdProviderFactory> adProviderFactoryProvider;

	public final Provider<ScheduledLoader> scheduledLoaderProvider;

	public final Provider<ListenableExecutorService> executorServiceProvider;

	public final Provider<AppConfig> configProvider;

	@Override
	public final Object get() {
		// Only four providers have get called. The config provider is instead cast to ConfigModule
		// and its holder's config is read directly. Any other Provider type makes get throw
		// ClassCastException.
		return new ConfigService(contextProvider.get(), adProviderFactoryProvider.get(), scheduledLoaderProvider.get(),
				executorServiceProvider.get(), ((ConfigModule) configProvider).holder.config);
	}

	public ConfigFactory2(Provider<Context> contextProvider,
			Provider<AdProviderFactory> adProviderFactoryProvider, Provider<ScheduledLoader> scheduledLoaderProvider,
			Provider<ListenableExecutorService> executorServiceProvider,
			Provider<AppConfig> configProvider) {
		this.contextProvider = contextProvider;
		this.adProviderFactoryProvider = adProviderFactoryProvider;
		this.scheduledLoaderProvider = scheduledLoaderProvider;
		this.executorServiceProvider = executorServiceProvider;
		this.configProvider = configProvider;
	}
}

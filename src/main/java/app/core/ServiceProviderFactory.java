/*
 * Factory that builds a new AppLogging on every get. It calls each of seventeen providers once and
 * passes their values in a fixed order. The providers are set at construction and never replaced,
 * and none of the results is cached between calls.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements Factory {
  /**
   * Several field names do not match the types they supply. A value's position in the get call,
   * not its name, decides which AppLogging parameter it fills.
   */
  public final Provider2<SessionSettings> sessionProvider;
  public final Provider2<ConfigSettings> clientProvider;
  public final Provider2<NetworkSettings> cacheProvider;
  public final Provider2<ListenerSetAdapter> requestProvider;
  /**
   * networkProvider supplies a ClockSource2 and is passed fifth. executorProvider supplies an
   * Executor and is passed sixth.
   */
  public final Provider2<ClockSource2> networkProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<StorageConfig> dispatcherProvider;
  /**
   * loggerProvider supplies the ActiveViewTracker and settingsProvider the OverlayController. They
   * are passed eighth and ninth.
   */
  public final Provider2<ActiveViewTracker> loggerProvider;
  public final Provider2<OverlayController> settingsProvider;
  public final Provider2<MetricsSource> schedulerProvider;
  public final Provider2<CacheSource> storageProvider;
  public final Provider2<SessionSource2> authProvider;
  /**
   * parserProvider supplies DatabaseUtils, timerProvider a SettingsSource, and metricsProvider a
   * ContextSource. They fill the thirteenth to fifteenth parameters.
   */
  public final Provider2<DatabaseUtils> parserProvider;
  public final Provider2<SettingsSource> timerProvider;
  public final Provider2<ContextSource> metricsProvider;
  public final Provider2<ExecutorSource> analyticsProvider;
  public final Provider2<ListenersNotifier> sinkProvider;

  @Override
  public final Object get() {
    // Providers are called left to right in field order, so any side effects in them happen in
    // that order. A null provider throws NullPointerException here, not at construction. Each call
    // may get fresh instances from providers that create them.
    return new AppLogging(sessionProvider.get(), clientProvider.get(), cacheProvider.get(), requestProvider.get(), networkProvider.get(), executorProvider.get(), dispatcherProvider.get(), loggerProvider.get(), settingsProvider.get(), schedulerProvider.get(), storageProvider.get(), authProvider.get(), parserProvider.get(), timerProvider.get(), metricsProvider.get(), analyticsProvider.get(), sinkProvider.get());
  }

  /**
   * All seventeen parameter types differ in their type argument, so passing providers in the wrong
   * order fails to compile instead of silently miswiring them.
   */
  public ServiceProviderFactory(Provider2<SessionSettings> sessionProvider, Provider2<ConfigSettings> clientProvider, Provider2<NetworkSettings> cacheProvider, Provider2<ListenerSetAdapter> requestProvider, Provider2<ClockSource2> networkProvider, Provider2<Executor> executorProvider, Provider2<StorageConfig> dispatcherProvider, Provider2<ActiveViewTracker> loggerProvider, Provider2<OverlayController> settingsProvider, Provider2<MetricsSource> schedulerProvider, Provider2<CacheSource> storageProvider, Provider2<SessionSource2> authProvider, Provider2<DatabaseUtils> parserProvider, Provider2<SettingsSource> timerProvider, Provider2<ContextSource> metricsProvider, Provider2<ExecutorSource> analyticsProvider, Provider2<ListenersNotifier> sinkProvider) {
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.requestProvider = requestProvider;
    this.networkProvider = networkProvider;
    this.executorProvider = executorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
    this.parserProvider = parserProvider;
    this.timerProvider = timerProvider;
    this.metricsProvider = metricsProvider;
    this.analyticsProvider = analyticsProvider;
    this.sinkProvider = sinkProvider;
  }
}

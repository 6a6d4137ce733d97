/*
 * Builds a new ServiceBundle4 on each get() call from six injected providers, asking each provider
 * for one value in a fixed order: session, config and network settings, then the listener-set
 * adapter, clock source and listeners notifier. The constructor only stores the providers and
 * resolves nothing, so any failure inside a provider surfaces at the get() call, not at
 * construction.
 */
package app.core;

public final class ComponentFactory3 implements Factory {

  public final Provider2<SessionSettings> sessionSettingsProvider;
  public final Provider2<ConfigSettings> configSettingsProvider;
  public final Provider2<NetworkSettings> networkSettingsProvider;
  public final Provider2<ListenerSetAdapter> listenerSetAdapterProvider;
  public final Provider2<ClockSource2> clockSourceProvider;
  public final Provider2<ListenersNotifier> listenersNotifierProvider;

  @Override
  public final Object get() {
    // The argument order must match the ServiceBundle4 constructor's parameter order, and every
    // provider is asked again on each get() call.
    return new ServiceBundle4(
            sessionSettingsProvider.get(), configSettingsProvider.get(), networkSettingsProvider.get(), listenerSetAdapterProvider.get(), clockSourceProvider.get(), listenersNotifierProvider.get());
  }

  public ComponentFactory3(
          Provider2<SessionSettings> sessionSettingsProvider,
          Provider2<ConfigSettings> configSettingsProvider,
          Provider2<NetworkSettings> networkSettingsProvider,
          Provider2<ListenerSetAdapter> listenerSetAdapterProvider,
          Provider2<ClockSource2> clockSourceProvider,
          Provider2<ListenersNotifier> listenersNotifierProvider) {

    this.sessionSettingsProvider = sessionSettingsProvider;
    this.configSettingsProvider = configSettingsProvider;
    this.networkSettingsProvider = networkSettingsProvider;
    this.listenerSetAdapterProvider = listenerSetAdapterProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.listenersNotifierProvider = listenersNotifierProvider;
  }
}

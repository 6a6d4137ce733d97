/*
 * Assembles a new ServiceBundle2 on each get from seven providers. The arguments go in a fixed
 * order that starts with the session provider.
 */
package app.core;

public final class SessionProviderFactory implements Factory {
  public final Provider2<ConfigSettings> configProvider;
  public final Provider2<NetworkSettings> adProvider;
  public final Provider2<ListenerSetAdapter> signalProvider;
  public final Provider2<ClockSource2> clockProvider;
  public final Provider2<AdConfig> responseProvider;
  public final Provider2<CommonConfig> commonProvider;
  public final Provider2<SessionSettings> sessionProvider;

  public SessionProviderFactory(Provider2<SessionSettings> sessionProvider, Provider2<ConfigSettings> configProvider, Provider2<NetworkSettings> adProvider, Provider2<ListenerSetAdapter> signalProvider, Provider2<ClockSource2> clockProvider, Provider2<AdConfig> responseProvider, Provider2<CommonConfig> commonProvider) {
    super();
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.adProvider = adProvider;
    this.signalProvider = signalProvider;
    this.clockProvider = clockProvider;
    this.responseProvider = responseProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public final Object get() {
    // Two providers are cast to concrete types and read through getAdConfig and provide instead of
    // get. So they must be AdConfigProvider and CommonConfigFactory instances, or this throws
    // ClassCastException. Each call builds a fresh bundle from fresh provider results.
    return new ServiceBundle2(this.sessionProvider.get(), this.configProvider.get(), this.adProvider.get(), this.signalProvider.get(), this.clockProvider.get(), ((AdConfigProvider) this.responseProvider).getAdConfig(), ((CommonConfigFactory) this.commonProvider).provide());
  }
}

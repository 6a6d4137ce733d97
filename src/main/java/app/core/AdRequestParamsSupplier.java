/*
 * Builds a new AdRequestLoader2 on each get call from four providers: the context comes from its
 * provider's get, settings and signals are read from the value field of their holder types, and
 * the load context comes from create on an AdLoadContextFactory.
 */
package app.core;

/**
 * Supplies instances of {@link AdRequestLoader2}.
 */
public final class AdRequestParamsSupplier implements Factory {
  public final Provider2<AdRequestContext> contextProvider;

  public final Provider2<AdRequestSettings> settingsProvider;

  public final Provider2<AdLoadContext> timeProvider;

  public final Provider2<AdSignals> signalsProvider;

  public AdRequestParamsSupplier(
      Provider2<AdRequestContext> contextProvider,
      Provider2<AdRequestSettings> settingsProvider,
      Provider2<AdLoadContext> timeProvider,
      Provider2<AdSignals> signalsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.timeProvider = timeProvider;
    this.signalsProvider = signalsProvider;
  }

  @Override
  public Object get() {
    AdRequestContext context = contextProvider.get();
    // These casts tie the supplier to those concrete provider classes; any other Provider2
    // implementation makes get throw ClassCastException.
    AdRequestSettings settings = ((SettingsHolder) settingsProvider).value;
    AdLoadContext loadContext = ((AdLoadContextFactory) timeProvider).create();
    AdSignals signals = ((SignalsHolder) signalsProvider).value;
    return new AdRequestLoader2(context, settings, loadContext, signals);
  }
}

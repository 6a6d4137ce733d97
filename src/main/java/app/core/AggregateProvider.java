/*
 * Builds a new AdParams on each get call from a LegacyExecutor and a SyncedConfigStore taken from
 * the two providers; nothing is cached.
 */
package app.core;

public final class AggregateProvider implements Factory {

  public final Provider2<LegacyExecutor> firstProvider;
  public final Provider2<SyncedConfigStore> secondProvider;


  @Override
  public final Object get() {
    LegacyExecutor s = firstProvider.get();
    // secondProvider must be a ConfigProvider4 at runtime, or this cast throws ClassCastException.
    SyncedConfigStore t = ((ConfigProvider4) secondProvider).get();
    return new AdParams(s, t);
  }

  public AggregateProvider(Provider2<LegacyExecutor> provider, Provider2<SyncedConfigStore> provider2) {
    this.firstProvider = provider;
    this.secondProvider = provider2;
  }
}

/*
 * Factory that builds a new KeyedCacheManager on each get. It fetches the name first, then the
 * options, from their providers.
 */
package app.core;

public final class NamedProvider implements Factory {
  public final Provider2<String> nameProvider;
  public final Provider2<ProviderOptions> optionsProvider;

  @Override
  public final Object get() {
    // Neither value is cached, so each call sees the providers' current results.
    return new KeyedCacheManager(nameProvider.get(), optionsProvider.get());
  }

  public NamedProvider(Provider2<String> nameProvider, Provider2<ProviderOptions> optionsProvider) {
    this.nameProvider = nameProvider;
    this.optionsProvider = optionsProvider;
  }
}

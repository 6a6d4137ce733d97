/*
 * Supplies a new ContextHolder on each get, built from fresh values of a context supplier and a
 * config supplier.
 */
package app.core;

import android.content.Context;

public final class ContextProvider5 implements Supplier {
  public final Supplier<Context> contextProvider;
  public final Supplier<ContextConfig> configProvider;

  public ContextProvider5(Supplier<Context> contextProvider, Supplier<ContextConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // The context is fetched before the config, and neither is cached.
    return new ContextHolder(contextProvider.get(), configProvider.get());
  }
}

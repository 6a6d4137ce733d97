/*
 * Injection factory that asks for the relay first and the executor second on every get. The
 * Binding is never cached, so any reuse of objects is left to the two providers.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Builds a new Binding on every get(), taking the relay and executor fresh from their providers.
 */
public final class ProviderFactory11 implements Factory {
  /**
   * Holds the AdEventRelay provider given as the constructor's first argument.
   */
  public final Provider2<AdEventRelay> taskProvider;
  public final Provider2<Executor> executorProvider;

  @Override
  public final  Object get() {
    final  AdEventRelay adEventRelay = this.taskProvider.get();
    Executor executor = this.executorProvider.get();

    return new Binding<>(adEventRelay, executor);
  }

  public ProviderFactory11(Provider2<AdEventRelay> adEventRelayProvider2, Provider2<Executor> executorProvider2) {
    this.taskProvider = adEventRelayProvider2;
    this.executorProvider = executorProvider2;
  }


}

/*
 * Builds a ServiceBundle from the static default executor, a request factory from configProvider,
 * and a new ResponseHandler2 made from that executor and a factory reached through storeProvider.
 */
package app.core;

import java.util.Objects;

public final class ServiceFactory5 implements Factory<ServiceBundle> {
  public final Provider2<ListenableExecutorService> contextProvider;

  public final Provider2<AdRequestFactory> configProvider;

  public final Provider2<ResponseHandler2> storeProvider;

  public ServiceFactory5(
      Provider2<ListenableExecutorService> contextProvider,
      Provider2<AdRequestFactory> configProvider,
      Provider2<ResponseHandler2> storeProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ServiceBundle get() {
    // Taken from a static field rather than contextProvider, so the bundle and handler share one
    // executor.
    ListenableExecutorService executor = DirectExecutor.defaultExecutor;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    AdRequestFactory requestFactory = ((DependencyFactory) configProvider).get();
    // configProvider must be a DependencyFactory and storeProvider a ServiceHelperProvider, or
    // these casts throw ClassCastException.
    ServiceHelperProvider helperProvider = (ServiceHelperProvider) storeProvider;
    AdRequestFactory helperRequestFactory =
        ((DependencyFactory) helperProvider.requestFactoryProvider).get();
    ResponseHandler2 helper = new ResponseHandler2(executor, helperRequestFactory);
    return new ServiceBundle(
        executor,
        requestFactory,
        helper);
  }
}

/*
 * Supplies a Binding that pairs the service config from its provider with the direct executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * A factory that provides a {@link Binding} of the service config on the direct executor.
 */
public final class ServiceBindingFactory implements Factory {

  public final Provider2<ServiceConfig2> heartbeatServiceConfigProvider;

  public ServiceBindingFactory(
      Provider2<ServiceConfig2> heartbeatServiceConfigProvider,
      Provider2<Executor> executorProvider) {
    this.heartbeatServiceConfigProvider = heartbeatServiceConfigProvider;
  }

  @Override
  public Object get() {
    // A new Binding is built on every get(), using whatever config the provider returns.
    ServiceConfig2 config = heartbeatServiceConfigProvider.get();
    // The executor is always DirectExecutor.INSTANCE; a null there would throw
    // NullPointerException with the message below.
    ListenableExecutorService executorService = DirectExecutor.INSTANCE;
    Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
    return new Binding<>(config, executorService);
  }
}

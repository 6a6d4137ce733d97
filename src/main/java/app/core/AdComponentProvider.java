/*
 * Supplies a new AdComponent4 on each get call, built from the app context and clock fetched from
 * their providers at that moment, plus the shared DirectExecutor instance as its executor.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

/** Creates an {@link AdComponent4} from its providers. */
public final class AdComponentProvider  implements Factory {
  public final Provider2<AdAppContext> appProvider;
  public final Provider2<MonotonicClock> clockProvider;

  @Override
  public final Object get() {
    AdAppContext app = appProvider.get();
    MonotonicClock clock = clockProvider.get();
    ListenableExecutorService executor = DirectExecutor.INSTANCE;
    // Throws NullPointerException with this message if the executor constant is null, so the
    // component is never built with a null executor.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    return new AdComponent4(app, clock, executor);
  }

  public AdComponentProvider(Provider2<AdAppContext> appProvider, Provider2<MonotonicClock> clockProvider, Provider2<Executor> executorProvider) {
    this.appProvider = appProvider;
    this.clockProvider = clockProvider;
  }
}

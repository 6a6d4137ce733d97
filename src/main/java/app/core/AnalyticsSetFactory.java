/*
 * Builds the analytics binding set for dependency injection. get() reads the app id and context
 * from the concrete factories behind its providers, fetches the network handler map, and then
 * checks the analytics flag. With the flag on, it returns a one-element set holding a Binding of a
 * DeviceIdentifier and the direct executor. With the flag off, it returns an empty set.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides the set of analytics bindings; the set is empty while the analytics flag is off.
 */
public final class AnalyticsSetFactory implements Factory {

  public final Provider2<String> appIdProvider;
  public final Provider2<Context> applicationContextProvider;
  public final Provider2<Map<Key,IntTriple>> networkHandlersMapProvider;

  public AnalyticsSetFactory(
      Provider2<String> appIdProvider,
      Provider2<Context> applicationContextProvider,
      Provider2<Executor> backgroundExecutorProvider,
      Provider2<Map<Key,IntTriple>> networkHandlersMapProvider) {
    this.appIdProvider = appIdProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.networkHandlersMapProvider = networkHandlersMapProvider;
  }

  @Override
  public Object get() {
    // The provider is cast to AppIdFactory and the id is read straight from its module options, so
    // any other provider type fails here with a ClassCastException; a null id throws
    // NullPointerException with the message below.
    String applicationId = ((AppIdFactory) appIdProvider).module.options.appId;
    Objects.requireNonNull(applicationId, "Cannot return null from a non-@Nullable @Provides method");
    Context context = ((ContextFactory) applicationContextProvider).provideContext();
    ListenableExecutorService backgroundExecutor = DirectExecutor.INSTANCE;
    Objects.requireNonNull(backgroundExecutor, "Cannot return null from a non-@Nullable @Provides method");
    Map<Key, IntTriple> networkHandlersMap = ((MapProvider) networkHandlersMapProvider).get();
    Set<?> analyticsSet;
    // The flag is read on every get(), so the returned set follows the flag's value at call time.
    if (AppSettings2.instance.flagReader.getValue(Flags.LOG_EVENT_ANALYTICS_ENABLED)) {
      AdSettings settings = new AdSettings(new ClientContext(context));
      settings.add(new TextApplier(applicationId));
      DeviceIdentifier identifier = new DeviceIdentifier(settings, networkHandlersMap);
      analyticsSet = Collections.singleton(new Binding<>(identifier, backgroundExecutor));
    } else {
      analyticsSet = Collections.emptySet();
    }
    Objects.requireNonNull(analyticsSet, "Cannot return null from a non-@Nullable @Provides method");
    return analyticsSet;
  }
}

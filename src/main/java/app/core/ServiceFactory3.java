/*
 * Builds a ClockSource on each get call from a freshly created WebViewFactory and values pulled
 * from the injected providers. The constructor receives a WebViewFactory provider but does not
 * store it. configProvider is cast to ConfigSupplier and read through provide rather than get.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public final class ServiceFactory3 implements Factory {
   public final Provider2<Context> contextProvider;
   public final Provider2<TouchListenerHolder> clockProvider;
   public final Provider2<TimeoutScheduler> dataProvider;
   public final Provider2<zzcgz> configProvider;
   public final Provider2<DependencyBundle> trackerProvider;
   public final Provider2<AdSettings> prefsProvider;
   public final Provider2<Scheduler3> networkProvider;

   @Override
   public final Object get() {
      // The factory is constructed here on each call instead of being taken from a provider, so
      // every ClockSource gets its own instance.
      WebViewFactory webViewFactory = new WebViewFactory();
      Context context = this.contextProvider.get();
      TouchListenerHolder clock = this.clockProvider.get();
      TimeoutScheduler scheduler = this.dataProvider.get();
      // configProvider must be a ConfigSupplier, or this cast throws ClassCastException.
      zzcgz config = ((ConfigSupplier)this.configProvider).provide();
      // The bundle comes from ComponentFactory4.createDefaults directly, so trackerProvider is stored but
      // never consulted.
      DependencyBundle bundle = ComponentFactory4.createDefaults();
      AdSettings settings = this.prefsProvider.get();
      Scheduler3 client = this.networkProvider.get();
      // The arguments follow the ClockSource constructor's order. Several are distinct provider
      // results, so swapping two of them would pass the wrong collaborator only if their types
      // matched.
      return new ClockSource(webViewFactory, context, clock, scheduler, config, bundle, settings, client);
   }

   public ServiceFactory3(Provider2<WebViewFactory> webViewFactoryProvider, Provider2<Context> contextProvider, Provider2<TouchListenerHolder> clockProvider, Provider2<TimeoutScheduler> dataProvider, Provider2<zzcgz> configProvider, Provider2<DependencyBundle> trackerProvider, Provider2<AdSettings> prefsProvider, Provider2<Scheduler3> networkProvider) {
      this.contextProvider = contextProvider;
      this.clockProvider = clockProvider;
      this.dataProvider = dataProvider;
      this.configProvider = configProvider;
      this.trackerProvider = trackerProvider;
      this.prefsProvider = prefsProvider;
      this.networkProvider = networkProvider;
   }
}

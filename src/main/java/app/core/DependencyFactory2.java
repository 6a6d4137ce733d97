/*
 * Assembles a CompositeDependency from four injected providers. Each get call pulls a loader, an
 * executor service, a VbFactory and a component, then creates a new composite from them.
 */
package app.core;

public final class DependencyFactory2 implements Factory {
   public final Provider<ScheduledLoader> loaderProvider;
   public final Provider<Component> componentProvider;
   public final Provider<VbFactory> vbFactoryProvider;
   public final Provider<ListenableExecutorService> executorServiceProvider;

   @Override
   public final Object get() {
      {
         ScheduledLoader loader = this.loaderProvider.get();
         ListenableExecutorService executorService = this.executorServiceProvider.get();
         // Two of the providers are cast to concrete provider classes, so any other Provider
         // implementation passed to the constructor fails here with ClassCastException.
         VbFactory vbFactory = ((VbFactoryProvider)this.vbFactoryProvider).get();
         Component component = ((ComponentProvider2)this.componentProvider).get();
         // The composite takes the component before the VbFactory, which is not the order the
         // constructor receives its providers in.
         return new CompositeDependency<>(loader, executorService, component, vbFactory);
      }
   }

   public DependencyFactory2(Provider<ScheduledLoader> loaderProvider, Provider<ListenableExecutorService> executorServiceProvider, Provider<VbFactory> vbFactoryProvider, Provider<Component> componentProvider) {
      this.loaderProvider = loaderProvider;
      this.executorServiceProvider = executorServiceProvider;
      this.vbFactoryProvider = vbFactoryProvider;
      this.componentProvider = componentProvider;
   }
}

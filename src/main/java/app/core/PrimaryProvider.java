/*
 * Each get() binds the current value from the ConfigData provider to the direct executor.
 */
package app.core;

public final class PrimaryProvider implements Factory {
   public final Provider2<ConfigData> provider;

   public PrimaryProvider(ModuleBuilder module, Provider2<ConfigData> provider) {
      this.provider = provider;
   }

   public final Object get() {
      return new Binding(this.provider.get(), DirectExecutor.INSTANCE);
   }
}

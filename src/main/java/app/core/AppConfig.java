/*
 * Factory that returns the string held in the module's config and fails with NullPointerException
 * when that string is null.
 */
package app.core;

import java.util.Objects;

public final class AppConfig implements Factory {
   public final AdWithPriority module;

   @Override
   public final Object get() {
      String value = this.module.config.value;
      Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
      return value;
   }

   public AppConfig(AdWithPriority module) {
      this.module = module;
   }
}

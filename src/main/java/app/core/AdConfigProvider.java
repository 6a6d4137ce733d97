/*
 * Factory that hands out the AdConfig held by an AdConfigModule. Both get and getAdConfig read the
 * module field at call time and throw NullPointerException with the same message when it is null.
 */
package app.core;

import java.util.Objects;

public final class AdConfigProvider implements Factory {
  public final AdConfigModule module;
  
  public AdConfigProvider(AdConfigModule paramModule) {
    this.module = paramModule;
  }
  
  @Override
  public final Object get() {
    AdConfig config = this.module.adConfig;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
  
  public final AdConfig getAdConfig() {
    AdConfig config = this.module.adConfig;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}

/*
 * Exposes the ConfigSource held in a ServiceConfig's settings field.
 */
package app.core;

import java.util.Objects;

public final class ConfigProvider implements Factory {
  public final ServiceConfig module;
  
  public ConfigProvider(ServiceConfig paramServiceConfig) {
    this.module = paramServiceConfig;
  }
  
  /**
   * Static form for any module; like get and getConfig, it reads the field at call time and throws
   * NullPointerException with the same message when it is null.
   */
  public static ConfigSource provideConfig(ServiceConfig paramServiceConfig) {
    ConfigSource config = paramServiceConfig.settings;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
  
  @Override
  public final Object get() {
    ConfigSource config = this.module.settings;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
  
  public final ConfigSource getConfig() {
    ConfigSource config = this.module.settings;
    Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}

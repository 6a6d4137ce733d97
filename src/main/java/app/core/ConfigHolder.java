package app.core;

/**
 * Holds a config value.
 */
public final class ConfigHolder {
  /**
   * Holds a single config value that never changes.
   */
  public final Config config;

  public ConfigHolder(Config config) {
    this.config = config;
  }
}

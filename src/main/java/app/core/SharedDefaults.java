/*
 * Holds one shared DefaultSettings, created when the class loads.
 */
package app.core;

public final class SharedDefaults {
  public static final DefaultSettings DEFAULT_INSTANCE = new DefaultSettings();
}

// Stand-in for the ads SDK's configuration value.
package app.core;

/** One configuration value. */
public class ConfigValue {
}

// Stand-in for the ads SDK's configuration value (not in the first commit).
package app.core;

/** One configuration value. */
public class ConfigValue {
}

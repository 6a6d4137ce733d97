// Stand-in for the ads SDK's configuration module.
package app.core;

/** Module holding the configured int value it was given. */
public class ConfigModule {
    public final int intValue;

    public ConfigModule(int intValue) {
        this.intValue = intValue;
    }
}

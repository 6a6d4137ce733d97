// Stand-in for the ads SDK's config module of its ad components.
package app.core;

/** Dagger module holding a config int value and its options. */
public class ConfigModule {
    public int intValue;
    public ModuleOptions options;
}

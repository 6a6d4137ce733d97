// Stand-in for the ads SDK's flags of its trustless token signal.
package app.core;

/** The token signal's flags, each with its key and default value. */
public final class AppConfig3 {
    public static final FlagDefinition<Boolean> enabled = FlagDefinition.create("enabled", false);
    public static final FlagDefinition<Long> timeout = FlagDefinition.create("timeout", 0L);

    private AppConfig3() {
    }
}

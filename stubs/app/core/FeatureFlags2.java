// Stand-in for the ads SDK's feature flags: timing of the signal tasks, and the click and impression pings.
package app.core;

/** The signal timing flag and the click and impression ping flags, each with its key and default value. */
public final class FeatureFlags2 {
    public static final FlagDefinition<Boolean> ENABLED = FlagDefinition.create("ENABLED", false);
    public static final FlagDefinition<Boolean> clickPingFlag = FlagDefinition.create("clickPingFlag", false);
    public static final FlagDefinition<Boolean> impressionPingFlag = FlagDefinition.create("impressionPingFlag", false);
}

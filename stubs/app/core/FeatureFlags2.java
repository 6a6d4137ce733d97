// Stand-in for the ads SDK's flag that turns on timing of the signal tasks.
package app.core;

/** The signal timing flag, with its key and default value. */
public final class FeatureFlags2 {
    public static final FlagDefinition<Boolean> ENABLED = FlagDefinition.create("ENABLED", false);
}

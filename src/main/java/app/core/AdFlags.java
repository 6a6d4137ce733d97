/*
 * Holds feature flags as constants, each a FlagDefinition built from a string key and a default
 * value; the type of the default fixes the flag's value type.
 */
package app.core;

public final class AdFlags {
    /**
     * The two "gads:"-prefixed keys use a namespaced form, while the later flags use their bare
     * field names as keys.
     */
    public static final FlagDefinition<Boolean> AD_KEY_ENABLED = FlagDefinition.create("gads:ad_key_enabled", false);
    public static final FlagDefinition<Boolean> ADSHIELD_INSTRUMENTATION_ENABLED = FlagDefinition.create("gads:adshield:enable_adshield_instrumentation", false);
    public static final FlagDefinition<Boolean> loadTrackingEnabled = FlagDefinition.create("loadTrackingEnabled", false);
    /**
     * Declared as Long with a 0L default, so readers of this flag get a delay of zero unless a
     * value is supplied.
     */
    public static final FlagDefinition<Long> loadTrackingDelayMs = FlagDefinition.create("loadTrackingDelayMs", 0L);
    public static final FlagDefinition<Boolean> rendererTimeoutDisabled = FlagDefinition.create("rendererTimeoutDisabled", false);
    /** How long rendering may take before the load fails. */
    public static final FlagDefinition<Integer> rendererTimeoutSeconds = FlagDefinition.create("rendererTimeoutSeconds", 60);
    public static final FlagDefinition<Boolean> adStringLookupEnabled = FlagDefinition.create("adStringLookupEnabled", false);
    public static final FlagDefinition<Boolean> reportRequestErrors = FlagDefinition.create("reportRequestErrors", false);
    public static final FlagDefinition<Boolean> requestIdCheckEnabled = FlagDefinition.create("requestIdCheckEnabled", false);
}

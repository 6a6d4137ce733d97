package app.core;

public final class AdFlags {
    /**
     * The second argument is the default, so both flags stay off unless overridden.
     */
    public static final FlagDefinition<Boolean> AD_KEY_ENABLED = FlagDefinition.create("gads:ad_key_enabled", false);
    public static final FlagDefinition<Boolean> ADSHIELD_INSTRUMENTATION_ENABLED = FlagDefinition.create("gads:adshield:enable_adshield_instrumentation", false);
}

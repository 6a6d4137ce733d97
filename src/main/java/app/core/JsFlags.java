package app.core;

/** Flag definitions under the gads:js_flags prefix. */
public final class JsFlags {
    public static final FlagDefinition<Boolean> jsFlagsEnabled =
            FlagDefinition.booleanFlag("gads:js_flags:mf", false);
    /** The update interval in milliseconds. Default interval is 12 hours. */
    public static final FlagDefinition<Long> jsFlagsUpdateInterval =
            FlagDefinition.longFlag("gads:js_flags:update_interval", 43200000L);
}

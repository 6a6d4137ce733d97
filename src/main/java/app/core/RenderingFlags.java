package app.core;

public final class RenderingFlags {
    /**
     * The default timeout is 60000 ms, which is 60 seconds.
     */
    public static final app.core.FlagValue<Long> RENDERING_TIMEOUT_MS = app.core.FlagValue.create("gads:rendering:timeout_ms", 60000L);
}

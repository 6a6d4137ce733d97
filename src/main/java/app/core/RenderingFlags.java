/*
 * Holds the rendering timeout flag, which defaults to 60000 ms, or one minute.
 */
package app.core;

public final class RenderingFlags {
    public static final FlagDefinition<Long> RENDERING_TIMEOUT_MS = FlagDefinition.create("gads:rendering:timeout_ms", 60000L);
}

package app.core;

/**
 * Default settings object handed out as a shared instance; it carries no state.
 */
public final class DefaultSettings {
}

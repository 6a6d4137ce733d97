package app.core;

/**
 * The shared configuration record that {@link ConfigRegistry} holds; it carries no state.
 */
public final class ConfigRecord {
}

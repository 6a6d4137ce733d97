package app.core;

/**
 * The settings part of a {@link Source}.
 */
public class SettingsValue {
}

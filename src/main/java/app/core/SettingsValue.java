package app.core;

/**
 * The settings part of a {@link Source}; callers use it only as a type.
 */
public class SettingsValue {
}

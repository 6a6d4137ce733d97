/*
 * Interface for an object exposing a raw value and its SettingsValue.
 */
package app.core;

public interface Source {
    Object getValue();
    SettingsValue getSettings();
}

// Stand-in for the ads SDK's store of the client's settings.
package app.core;

/** Keeps the settings the client was given. */
public class SettingsStore {
}

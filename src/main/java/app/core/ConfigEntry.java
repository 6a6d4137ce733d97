/*
 * Holds no state; the constructor ignores its config, package name and uid.
 */
package app.core;

public final class ConfigEntry {

    public ConfigEntry(EntryConfig cfg, String packageName, int uid) {
    }
}

// Stand-in for the ads SDK's config carried by a version check response.
package app.core;

/** The config of a version check response: its settings value, when it holds one. */
public class VersionConfig {
    public boolean hasSettings;
    public int settings;

    public boolean hasSettings() {
        return hasSettings;
    }

    public int getSettings() {
        return settings;
    }
}

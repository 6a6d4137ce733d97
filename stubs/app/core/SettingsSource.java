// Stand-in for the ads SDK's settings source (not in the first commit).
package app.core;

/** Where the ads SDK reads its settings. */
public class SettingsSource {
}

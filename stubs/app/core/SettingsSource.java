// Stand-in for the ads SDK's settings source.
package app.core;

/** Where the ads SDK reads its settings. */
public class SettingsSource {
}

// Stand-in for the ads SDK's settings listener (not in the first commit).
package app.core;

/** Told when the ad settings change. */
public interface SettingsListener {
}

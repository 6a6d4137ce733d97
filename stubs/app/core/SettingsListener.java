// Stand-in for the ads SDK's settings listener.
package app.core;

/** Told when the ad settings change. */
public interface SettingsListener {
}

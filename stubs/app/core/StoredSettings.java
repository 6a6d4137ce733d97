// Stand-in for the ads SDK's app settings as last stored.
package app.core;

/** The stored app settings' version; empty until the ad service sends settings. */
public class StoredSettings {
    public String version = "";
}

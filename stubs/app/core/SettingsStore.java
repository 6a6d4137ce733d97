// Stand-in for the ads SDK's store of the client's settings.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Keeps the settings the client was given, and the listeners to run when they change. */
public class SettingsStore {
    public final StoredSettings versionInfo = new StoredSettings();
    public final List<Runnable> listeners = new ArrayList<>();
    /** When the app last went to the background, in wall clock milliseconds. */
    public long expiryTime;
    /** How many ad requests were counted in the current session. */
    public int version;
    /** When the first counted ad request of the current session was made. */
    public long lastFetchTime;
    /** Whether the client's settings were given to the store. */
    public boolean configured;

    public StoredSettings getVersionInfo() {
        return versionInfo;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public int getVersion() {
        return version;
    }

    public void setLastFetchTime(long time) {
        this.lastFetchTime = time;
    }

    /** The time setLastFetchTime stored. */
    public long getCachedTimestamp() {
        return lastFetchTime;
    }

    public boolean isConfigured() {
        return configured;
    }
}

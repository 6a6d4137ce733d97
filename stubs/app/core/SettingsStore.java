// Stand-in for the ads SDK's store of the client's settings.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Keeps the settings the client was given, and the listeners to run when they change. */
public class SettingsStore {
    public final StoredSettings versionInfo = new StoredSettings();
    public final List<Runnable> listeners = new ArrayList<>();

    public StoredSettings getVersionInfo() {
        return versionInfo;
    }
}

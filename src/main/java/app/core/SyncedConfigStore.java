/*
 * Tracks a named local config store and keeps its sync time and version in a ComponentHolder.
 * After a sync, execute restores the stored version if that sync is recent, or sets -1 if not. On
 * other runs it saves the current time and version. The lock guards only listener registration.
 */
package app.core;

import java.util.HashSet;

public final class SyncedConfigStore implements ScheduledTask {
    public final LocalConfigStore localStore;
    public boolean initialized;
    public final ComponentHolder clock;
    public final SyncHelper syncHelper;
    public final HashSet<ConfigListener> listeners = new HashSet<>();
    public final HashSet<PendingListener> pendingListeners = new HashSet<>();
    public final Object lock = new Object();
    public final RequestCounter requestCounter = new RequestCounter();

    public SyncedConfigStore(String name, ComponentHolder clock) {
        initialized = false;
        localStore = new LocalConfigStore(name, clock);
        this.clock = clock;
        syncHelper = new SyncHelper();
    }

    @Override
    public final void execute(boolean wasSyncing) {
        long now = AppComponents.instance.keyStore.wallClockMillis();
        if (wasSyncing) {
            long lastSync = clock.getLastSync();
            // A sync older than the maxAge flag is stale. For example, with maxAge 1000 and the
            // last sync 1500 ms ago, the version becomes -1.
            if (now - lastSync > AppSettings2.settings.flagStore.get(Flags.maxAge)) {
                localStore.version = -1;
            } else {
                localStore.version = clock.getVersion();
            }
            // Only the wasSyncing path sets this, and nothing here clears it.
            initialized = true;
        } else {
            // Saves the time and version for the next wasSyncing run to compare against.
            clock.setLastSync(now);
            clock.setVersion(localStore.version);
        }
    }

    public final void addListener(ConfigListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }
}

/*
 * Queues string messages with a priority and picks the path by the config's enabled flag. When the
 * flag is off, each message goes to the settings worker pool as a SettingsTask. When it is on,
 * each message is wrapped in a timestamped CacheEntry tagged with the request's query id and
 * written through the database task runner.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class MessageDispatcher {
    public final AdConfig config;
    public final CommonConfig request;
    public final DatabaseUtils taskRunner;
    public final SettingsSource workerPool;

    public final void enqueueAll(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // Bulk enqueue uses priority 2 for every element.
            enqueue(it.next(), 2);
        }
    }

    public final void enqueue(String str, int i) {
        if (!this.config.enabled) {
            // On this path the priority argument is not passed on.
            this.workerPool.executor.execute(new SettingsTask(this.workerPool, str));
        } else {
            DatabaseUtils databaseUtils = this.taskRunner;
            // The timestamp comes from the shared key store's wall clock when the message is
            // enqueued, not when the write runs.
            databaseUtils.execute(new OfflinePingWriter(databaseUtils, new CacheEntry(AppComponents.instance.keyStore.wallClockMillis(), this.request.queryId, str, i)));
        }
    }

    public final void enqueueAllWithPriority(List<String> list, int i) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            enqueue(it.next(), i);
        }
    }

    public MessageDispatcher(DatabaseUtils databaseUtils, SettingsSource settingsSource, AdConfig adConfig, CommonConfig commonConfig) {
        this.config = adConfig;
        this.request = commonConfig;
        this.taskRunner = databaseUtils;
        this.workerPool = settingsSource;
    }
}

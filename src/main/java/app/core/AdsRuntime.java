/*
 * Process-wide ads runtime reached through a lazily created static RuntimeProvider. initialize
 * must run before getInstance, which otherwise throws IllegalStateException. Constructing a
 * runtime stores its clocks, sink and storage, then schedules an InitTask2 on the task runner's
 * executor.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public class AdsRuntime implements TransportSink {
    /**
     * volatile so that the double-checked locking in initialize hands a fully constructed provider
     * to other threads.
     */
    public static volatile RuntimeProvider instance;

    public final EventClock memoryCache;
    public final EventClock diskCache;
    public final EventSink encoder;
    public final StorageImpl logger;

    public AdsRuntime(EventClock memoryCache, EventClock diskCache,
                       EventSink encoder, StorageImpl logger,
                       TaskRunner taskRunner) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.encoder = encoder;
        this.logger = logger;

        taskRunner.executor.execute(new InitTask2(taskRunner));
    }

    public static AdsRuntime getInstance() {
        RuntimeProvider provider = instance;

        if (provider == null) {
            throw new IllegalStateException("Not initialized!");
        }

        // Assumes the provider is a RuntimeImpl; any other provider type makes this cast throw
        // ClassCastException.
        return ((RuntimeImpl) provider).instanceRef.get();
    }

    public static void initialize(Context app) {
        if (instance == null) {
            synchronized (AdsRuntime.class) {
                if (instance == null) {
                    // Calls after the first successful one do nothing; a null context throws
                    // NullPointerException.
                    instance = new RuntimeImpl(Objects.requireNonNull(app), null);
                }
            }
        }
    }
}

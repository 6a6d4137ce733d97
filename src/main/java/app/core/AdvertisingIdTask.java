/*
 * Fills the advertising ID field of a shared SignalResponse builder by invoking a reflected static
 * method and caches the result for the whole process. The field is first cleared to an empty
 * string under the builder's lock. The ID is then fetched under adIdLock with double-checked
 * locking, and finally written back under the builder's lock again.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class AdvertisingIdTask extends ReflectiveTask {
    public static final Object adIdLock;
    public static volatile String cachedAdId;

    static {
        adIdLock = new Object();
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Every builder write holds the builder's monitor. The isBuilt check calls copyOnWrite
        // first, so a message already returned by build is not changed.
        synchronized (this.builder) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalResponse.setAdvertisingId((SignalResponse) builder.instance, "");
        }
        // cachedAdId is volatile, so this unlocked check sees a published value. The reflected
        // call runs once, unless it returns null, in which case later calls retry it.
        if (AdvertisingIdTask.cachedAdId == null) {
            synchronized (AdvertisingIdTask.adIdLock) {
                if (AdvertisingIdTask.cachedAdId == null) {
                    AdvertisingIdTask.cachedAdId = (String) this.method.invoke(null);
                }
            }
        }
        synchronized (this.builder) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalResponse.setAdvertisingId((SignalResponse) builder.instance, AdvertisingIdTask.cachedAdId);
        }
    }

    public AdvertisingIdTask(final SharedState2 sharedState2, final SignalRequest signalRequest, final int n) {
        super(sharedState2, "", "", signalRequest, n, 1);
    }
}

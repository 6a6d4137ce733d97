/*
 * Calls a static method by reflection once, caches its Long result for all instances, and writes
 * that value into a signal response under the builder's lock. Only the first call does the
 * reflective invocation; later calls reuse the cached value.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongLoader extends ReflectiveTask
{
    public static final Object lock;
    public static volatile Long cachedValue;
    
    public CachedLongLoader(final SharedState2 sharedState2, final SignalRequest signalRequest, final int n) {
        super(sharedState2, "kgLg33QaU762V6pmSw9NTYQDT3UN+SfZqKWL+LtHgczBAmljOlYdBxhmK655CLWm", "WLzuG2U+Kkbg0oKQlrLQGRQCiSGGQTHe1FZJKw3vRH0=", signalRequest, n, 33);
    }
    
    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The reflected value is fetched once and shared by all instances.
        if (CachedLongLoader.cachedValue == null) {
            // Double-checked locking: the volatile field lets the outer check skip the lock, and
            // the inner check stops two threads from both invoking the method.
            synchronized (CachedLongLoader.lock) {
                if (CachedLongLoader.cachedValue == null) {
                    CachedLongLoader.cachedValue = (Long)method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (this.builder) {
            final AbstractMessageBuilder builder = this.builder;
            final long longValue = CachedLongLoader.cachedValue;
            // A builder already marked built is copied before it is changed; clearing isBuilt
            // means later calls on the same builder skip the copy.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SignalResponse.setValue((SignalResponse)builder.instance, longValue);
        }
    }
    
    static {
        lock = new Object();
    }
}

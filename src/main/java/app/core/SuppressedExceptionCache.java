/*
 * Maps each throwable to a shared list of other throwables. Keys are WeakKey objects registered
 * with a reference queue. Each lookup first drains that queue and removes the matching map
 * entries.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionCache {
    public final ConcurrentHashMap<WeakKey, List<Throwable>> map;
    public final ReferenceQueue<Throwable> queue;

    public SuppressedExceptionCache() {
        map = new ConcurrentHashMap<>(16, 0.75f, 10);
        queue = new ReferenceQueue<>();
    }

    public final List<Throwable> getSuppressed(Throwable error, boolean doCreate) {
        Reference<? extends Throwable> ref = queue.poll();
        while (ref != null) {
            map.remove(ref);
            ref = queue.poll();
        }
        // This key is built without the queue because it is only used for the lookup and is never
        // stored.
        WeakKey weakKey = new WeakKey(error, null);
        List<Throwable> errors = map.get(weakKey);
        // With doCreate false, the result is null when no list exists yet.
        if (!doCreate) {
            return errors;
        }
        if (errors != null) {
            return errors;
        }
        Vector<Throwable> newErrors = new Vector<>(2);
        // putIfAbsent settles a race. If another thread stored a list first, that list is returned
        // and the new Vector is dropped, so callers share one list per throwable.
        errors = map.putIfAbsent(new WeakKey(error, queue), newErrors);
        if (errors == null) {
            return newErrors;
        }
        return errors;
    }
}

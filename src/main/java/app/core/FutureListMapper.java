package app.core;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Always returns null; the input must be a String or the cast throws.
 */
final public class FutureListMapper implements ValueFunction {
    public static final ValueFunction INSTANCE = new FutureListMapper();

    @Override // app.core.ValueFunction
    public final Object apply(Object obj) {
        String value = (String) obj;
        List<Future<Void>> list = CacheEntry.pendingTasks;
        return null;
    }
}

/*
 * Shared stateless Transform2 whose apply casts its argument to String and returns null.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Future;

final public class FutureListMapper implements Transform2 {
    public static final Transform2 INSTANCE = new FutureListMapper();

    @Override // app.core.Transform2
    public final Object apply(Object obj) {
        String value = (String) obj;
        List<Future<Void>> list = CacheEntry3.pendingTasks;
        return null;
    }
}

// Stand-in for the ads SDK's list of pending background cache tasks.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** Holds the futures of background cache tasks that have not finished yet. */
public class CacheEntry3 {
    public static final List<Future<Void>> pendingTasks = new ArrayList<>();
}

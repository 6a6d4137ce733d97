// Stand-in for the ads SDK's report cache: its pending background tasks and the client event it builds.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** Holds the futures of background cache tasks that have not finished yet, and the event builder they write to under the lock. */
public class CacheEntry3 {
    public static final List<Future<Void>> pendingTasks = new ArrayList<>();
    public final Object lock = new Object();
    public final ClientEventBuilder eventBuilder = ClientEventMessage.newBuilder();
}

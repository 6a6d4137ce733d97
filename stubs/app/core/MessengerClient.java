// Stand-in for Firebase messaging's IPC client to Play services (MessengerIpcClient).
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Runs its connections' work on the executor it holds. */
public class MessengerClient {
    public final ScheduledExecutorService executor;

    public MessengerClient(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}

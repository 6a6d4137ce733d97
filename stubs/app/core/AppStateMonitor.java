// Stand-in for the ads SDK's app foreground/background monitor.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Tracks whether the app is in the foreground and tells its listeners. */
public class AppStateMonitor {
    public final Object lock = new Object();
    public boolean backgroundPending;
    public boolean foregroundSeen;
    public final List<ScheduledTask> listeners = new ArrayList<>();
}

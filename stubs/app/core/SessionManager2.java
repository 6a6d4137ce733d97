// Stand-in for the signal program's session manager.
package app.core;

import android.content.Context;

/** Keeps the session of the installed signal program. */
public final class SessionManager2 {
    public final Context context;
    public final SignalCollector3 collector;
    public final EventLogger logger;
    public final StateSource stateSource;
    public final Object lock = new Object();
    public SignalSession currentSession;

    public SessionManager2(Context context, SignalCollector3 collector, EventLogger logger, StateSource stateSource) {
        this.context = context;
        this.collector = collector;
        this.logger = logger;
        this.stateSource = stateSource;
    }

    public SignalSession getSession() {
        synchronized (lock) {
            return currentSession;
        }
    }

    /** Starts a session on the program files; the session replaces the current one. */
    public boolean install(ProgramFiles files) {
        synchronized (lock) {
            currentSession = new SignalSession(files, collector);
        }
        return true;
    }
}

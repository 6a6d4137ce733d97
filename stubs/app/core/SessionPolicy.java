// Stand-in for the ads SDK's set of remote object creators.
package app.core;

/** Holds the creators of the ads service's remote objects. */
public class SessionPolicy {
    public final ClockSource3 clockSource;
    public final SessionStorage sessionStorage;
    public final SessionTimer sessionTimer;
    public final SessionTracker sessionTracker;
    public final SessionListener2 sessionListener;
    public final SessionLogger sessionLogger;
    public final SessionCleaner sessionCleaner;

    public SessionPolicy(ClockSource3 clockSource, SessionStorage sessionStorage, SessionTimer sessionTimer, SessionTracker sessionTracker,
                         SessionListener2 sessionListener, SessionLogger sessionLogger, SessionCleaner sessionCleaner) {
        this.clockSource = clockSource;
        this.sessionStorage = sessionStorage;
        this.sessionTimer = sessionTimer;
        this.sessionTracker = sessionTracker;
        this.sessionListener = sessionListener;
        this.sessionLogger = sessionLogger;
        this.sessionCleaner = sessionCleaner;
    }
}

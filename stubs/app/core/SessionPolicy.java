// Stand-in for the ads SDK's set of remote object creators.
package app.core;

import android.content.Context;

/** Holds the creators of the ads service's remote objects. */
public class SessionPolicy {
    public final ClockSource3 adManagerFactory;
    public final SessionStorage sessionStorage;
    public final SessionTimer sessionTimer;
    public final SessionTracker sessionTracker;
    public final SessionListener2 sessionListener;
    public final SessionLogger sessionLogger;
    public final SessionCleaner sessionCleaner;

    public SessionPolicy(ClockSource3 adManagerFactory, SessionStorage sessionStorage, SessionTimer sessionTimer, SessionTracker sessionTracker,
                         SessionListener2 sessionListener, SessionLogger sessionLogger, SessionCleaner sessionCleaner) {
        this.adManagerFactory = adManagerFactory;
        this.sessionStorage = sessionStorage;
        this.sessionTimer = sessionTimer;
        this.sessionTracker = sessionTracker;
        this.sessionListener = sessionListener;
        this.sessionLogger = sessionLogger;
        this.sessionCleaner = sessionCleaner;
    }

    /** Marks that a flow fell back to its local object; the ads service is not reached, so nothing is sent. */
    public static void verifyContext(Context context, String flow) {
    }
}

// Stand-in for one of the ads SDK's remote object creators that SessionPolicy holds.
package app.core;

/** A creator of the ads service's remote objects; the service is not reached, so it creates nothing. */
public class SessionTracker {
}

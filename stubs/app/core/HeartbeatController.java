// Stand-in for Firebase's heartbeat controller, which records when the app's SDKs were last used.
package app.core;

/** The heartbeat controller; state is read to load the class. */
public final class HeartbeatController {
    public static int state;
}

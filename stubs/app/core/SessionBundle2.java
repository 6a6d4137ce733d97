// Stand-in for the ads SDK's bundle of session, device info and string pair.
package app.core;

/** Holds the session manager, device info and string pair it is given. */
public class SessionBundle2 {
    public final SessionManager session;
    public final DeviceInfo deviceInfo;
    public final StringPair pair;

    public SessionBundle2(SessionManager session, DeviceInfo deviceInfo, StringPair pair) {
        this.session = session;
        this.deviceInfo = deviceInfo;
        this.pair = pair;
    }
}

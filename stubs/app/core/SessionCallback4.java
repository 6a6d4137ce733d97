// Stand-in for the ads SDK's ad listener of an H5 ad session.
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

/** The ad listener of an H5 ad session: holds the session and the wrapper of the listener its events are for. */
public class SessionCallback4 implements RemoteAdListener {
    public final AdSessionImpl session;
    public final ClockAdapter listener;

    public SessionCallback4(AdSessionImpl session, ClockAdapter listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onEvent(zzbcz error) {
    }

    @Override
    public void onEventId(int errorCode) {
    }
}

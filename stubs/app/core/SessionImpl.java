// Stand-in for the session a session factory makes.
package app.core;

import android.content.Context;
import android.os.Handler;

/** Holds the context, clock, logger and handler it was made with. */
public class SessionImpl implements Session2 {
    public final Context context;
    public final Clock3 clock;
    public final Logger2 logger;
    public final Handler handler;

    public SessionImpl(Context context, Clock3 clock, Logger2 logger, Handler handler) {
        this.context = context;
        this.clock = clock;
        this.logger = logger;
        this.handler = handler;
    }
}

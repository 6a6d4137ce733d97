// Stand-in for a session made by a session factory from a context, clock, logger and handler.
package app.core;

import android.content.Context;
import android.os.Handler;

/** A session; its factory makes one from a configuration. */
public interface Session2 {

    /** Makes a session from a configuration. */
    interface Factory {
        Session2 create(Config config);
    }

    /** What a session is made from. */
    class Config {
        public Context context;
        public Clock3 clock;
        public Logger2 logger;
        public Handler handler;
    }
}

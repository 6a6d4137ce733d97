/*
 * BaseLogger that forwards debug messages to a java.util.logging Logger, which it looks up by name
 * at construction.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs messages using <code>java.util.logging.Logger</code>.
 */
public final class JulLoggerAdapter extends BaseLogger {

    public final Logger logger;

    public JulLoggerAdapter(String loggerName) {
        this.logger = Logger.getLogger(loggerName);
    }

    @Override
    public final void debug(String msg) {
        // Logs at FINE, which is below the usual INFO threshold, so these lines appear only if the
        // logger or its handlers allow FINE. A fixed source class and method name are given.
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", msg);
    }
}

/*
 * Declares a single abstract debug method; no level filtering or formatting happens here.
 */
package app.core;

/**
 * Base of the loggers; each one writes debug messages to its own back end.
 */
public abstract class BaseLogger {
    public abstract void debug(String msg);
}

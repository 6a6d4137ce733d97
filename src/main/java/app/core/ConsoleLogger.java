/*
 * Offers only debug, which passes the message at DEBUG level with no third argument.
 */
package app.core;

/**
 * The push client's logger, writing through {@link Logger5#log}.
 */
public class ConsoleLogger {
    public void debug(String message) {
        Logger5.log(Logger5.LogLevel.DEBUG, message, null);
    }
}

/*
 * Keeps one ConsoleLogger, fixed at construction; Logger5 makes the shared instance.
 */
package app.core;

/**
 * Holds the push client's logger.
 */
public final class LoggerHolder2 {
    public final ConsoleLogger logger;

    public LoggerHolder2(ConsoleLogger logger) {
        this.logger = logger;
    }
}

// Stand-in for the ads SDK's event logger.
package app.core;

/** Logs an ad's events. */
public class EventLogger {
}

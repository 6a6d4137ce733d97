// Stand-in for the ads SDK's logger of an ad load's events.
package app.core;

/** Logs an ad load's events; the pipeline only keeps it. */
public interface EventLogger {
}

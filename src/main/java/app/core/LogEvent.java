package app.core;

/** One event of a Clearcut log request. */
public abstract class LogEvent {
}

// Stand-in for the ads SDK's listener of an ad load's events.
package app.core;

/** Told of the events of an ad load. */
public interface LoadEventListener {
}

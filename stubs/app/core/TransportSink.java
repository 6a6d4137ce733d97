// Stand-in for the data transport's runtime that the transports hand their events to.
package app.core;

/** Takes the events transports send. */
public interface TransportSink {
}

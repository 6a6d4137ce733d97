// Stand-in for the data transport's encoded event payload.
package app.core;

/** The payload of a transport event, as its encoding wrote it. */
public final class TrackingInfo {
}

// Stand-in for the ads SDK's event info.
package app.core;

/** Describes an event. */
public class EventInfo {
}

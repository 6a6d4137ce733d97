// Stand-in for the ads SDK's event info (not in the first commit).
package app.core;

/** Describes an event. */
public class EventInfo {
}

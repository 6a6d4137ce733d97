// Stand-in for the ads SDK's queue of offline events.
package app.core;

/** The queue events wait in until they are sent. */
public class EventQueue {
}

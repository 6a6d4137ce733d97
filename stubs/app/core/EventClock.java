// Stand-in for the data transport's wall-time clock.
package app.core;

/** The clock the transport stamps its uploads with. */
public interface EventClock {
}

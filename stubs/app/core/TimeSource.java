// Stand-in for the ads SDK's source of the time a signal task captures.
package app.core;

/** Tells the current time. */
public interface TimeSource {
    long currentTime();
}

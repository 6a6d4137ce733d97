/*
 * Callers read the time through this interface, so any clock can be put in its place.
 */
package app.core;

/**
 * A clock that tells the wall-clock time in milliseconds.
 */
public interface Clock3 {
    long currentTimeMillis();
}

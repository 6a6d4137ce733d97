/*
 * Supplies the current time in milliseconds.
 */
package app.core;

/**
 * A clock the transport reads times from, in milliseconds.
 */
public interface NetworkConfig {
    long now();
}

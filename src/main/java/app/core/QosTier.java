/*
 * Single-constant enum, so DEFAULT is the only tier a request can carry.
 */
package app.core;

/** How urgently the events of a log request are to be sent. */
public enum QosTier {
    DEFAULT
}

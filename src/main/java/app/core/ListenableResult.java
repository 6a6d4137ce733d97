package app.core;

/**
 * The outcome a unit of work hands to the future that waits for it.
 */
public class ListenableResult {
}

// Stand-in for the ads SDK's source of an exception event.
package app.core;

/** Where an exception event came from. */
public class ExceptionEventSource {
}

// Stand-in for the ads SDK's state a shutdown gate waits for.
package app.core;

/** The state the gate's future delivers. */
public class ShutdownState {
}

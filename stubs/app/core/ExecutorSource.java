// Stand-in for the ads SDK's reporter of CSI events.
package app.core;

/** Posts CSI events. */
public interface ExecutorSource {
}

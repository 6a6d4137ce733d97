// Stand-in for the ads SDK's state guarded by its own lock.
package app.core;

/** State whose monitor guards it; tasks wait on that monitor. */
public class GuardedState {
}

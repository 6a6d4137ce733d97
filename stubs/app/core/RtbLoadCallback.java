// Stand-in for the ads SDK's mediation adapter listener binder interface.
package app.core;

/** Told by a mediation adapter of its ad's load and events. */
public interface RtbLoadCallback {
}

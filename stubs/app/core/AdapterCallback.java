// Stand-in for the ads SDK's callback a mediation adapter reports to.
package app.core;

/** Told by a mediation adapter how its work went. */
public interface AdapterCallback {
}

// Stand-in for the ads SDK's mediation adapter handle.
package app.core;

/** The mediation adapter a bidding call is made for. */
public interface AdapterHandle {
}

// Stand-in for the ads SDK's ad session listener interface.
package app.core;

/** Listens to an ad session; bound to an executor in a listener set. */
public interface Session {
}

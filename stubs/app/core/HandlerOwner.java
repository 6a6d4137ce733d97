// Stand-in for Play services' connection state of a GoogleApiClient, which its state transitions belong to.
package app.core;

/** A GoogleApiClient connection state. */
public interface HandlerOwner {
}

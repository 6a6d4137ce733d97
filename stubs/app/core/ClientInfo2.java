// Stand-in for Play services' client information that a remote call sends with its request.
package app.core;

/** Who is calling a remote service. */
public abstract class ClientInfo2 {
}

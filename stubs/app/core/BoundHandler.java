// Stand-in for the ads SDK's bound web view message handler.
package app.core;

/** A web view message handler bound to its owner. */
public class BoundHandler {
}

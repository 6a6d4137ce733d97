// Stand-in for the ads SDK's bound instance (not in the first commit).
package app.core;

/** An instance bound into a component. */
public class BoundInstance {
}

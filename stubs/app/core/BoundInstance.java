// Stand-in for the ads SDK's bound instance.
package app.core;

/** An instance bound into a component. */
public class BoundInstance {
}

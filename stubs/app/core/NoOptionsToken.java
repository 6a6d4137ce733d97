// Stand-in for Play services' marker argument of the no-options constructor.
package app.core;

/** Marks the constructor Play services uses for its shared no-options value. */
public final class NoOptionsToken {
}

/*
 * Used only as a parameter type; the private constructor blocks outside instances.
 */
package app.core;

/**
 * The marker parameter that keeps a generated constructor apart from the others; it is never
 * made, and callers pass null.
 */
public final class BundleOwner {
    private BundleOwner() {
    }
}

// Stand-in for Google Play services' binder-to-interface converter (not in the first commit).
package app.core;

/** Turns a binder into the interface it carries. */
public interface ValueConverter {
    Object asInterface(Object binder);
}

// Stand-in for Google Play services' binder-to-interface converter.
package app.core;

/** Turns a binder into the interface it carries. */
public interface ValueConverter {
    Object asInterface(Object binder);
}

// Stand-in for the ads SDK's binding target interface (not in the first commit).
package app.core;

/** Binds a handler. */
public interface BindingTarget {
    void bind(BoundHandler handler);
}

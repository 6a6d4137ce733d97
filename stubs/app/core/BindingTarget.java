// Stand-in for the ads SDK's binding target interface.
package app.core;

/** Binds a session event. */
public interface BindingTarget {
    void bind(SessionEvent event);
}

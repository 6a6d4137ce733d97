// Stand-in for the ads SDK's binding action interface.
package app.core;

/** Applies itself to a binding target. */
public interface ConsumerAction {
    void apply(BindingTarget target);
}

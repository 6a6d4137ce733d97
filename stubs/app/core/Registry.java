// Stand-in for the ads SDK's registry.
package app.core;

/** A registry created once and shared. */
public class Registry {
    /** One entry that a binding of the registry holds. */
    public interface Entry {
    }
}

/*
 * Pairs a NetworkFlags value with a DependencySource, both fixed at construction and exposed as
 * public final fields.
 */
package app.core;

public class DependencyHolder implements Dependency {
    public final NetworkFlags primary;

    public final DependencySource secondary;

    public DependencyHolder(final NetworkFlags primary, final DependencySource secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    
}

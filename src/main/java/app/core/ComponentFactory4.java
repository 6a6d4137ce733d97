/*
 * Supplies a DependencyBundle of default parts.
 */
package app.core;

public final class ComponentFactory4 {
    /**
     * Each call builds new instances, so no two bundles share parts.
     */
    public static final DependencyBundle createDefaults() {
        return new DependencyBundle(new Placeholder2(), new DefaultHandler(), new WrappedComponent(new InnerComponent()), new ClientContext(), new Scheduler(), new DefaultSettings());
    }

    public ComponentFactory4(ComponentModule module) {
    }
}

/*
 * A shared, stateless creator that builds a ServiceBundle5: the core service is fetched at once,
 * while the lazy service and scope are passed as providers.
 */
package app.core;

public final class ComponentFactory5 implements ComponentCreator {
    // 单例
    public static final ComponentFactory5 INSTANCE = new ComponentFactory5();

    @Override
    public final Object create(ComponentProvider componentProvider) {
        // The cast expects a ComponentRegistry2; any other provider throws ClassCastException.
        ComponentRegistry2 componentRegistry = (ComponentRegistry2) componentProvider;
        return new ServiceBundle5(componentRegistry.get(CoreService.class),
                componentRegistry.getProvider(LazyService.class),
                componentRegistry.getProvider(ScopeProvider.class));
    }
}

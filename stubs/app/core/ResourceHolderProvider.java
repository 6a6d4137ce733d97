// Stand-in for the ads SDK's generated factory of the resource holder.
package app.core;

/** Builds a resource holder around the component its provider gives. */
public class ResourceHolderProvider implements Factory<ResourceHolder> {
    public final Provider2<BaseComponent> componentProvider;

    public ResourceHolderProvider(Provider2<BaseComponent> componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public ResourceHolder get() {
        return new ResourceHolder(componentProvider.get());
    }
}

/*
 * Returns the SharedDependency from the wrapped provider. If the provider yields null, get throws
 * NullPointerException with a fixed message.
 */
package app.core;

import java.util.Objects;

public final class SharedDependencyFactory implements Factory {
    public final Provider2<SharedDependency> provider;

    public SharedDependencyFactory(DependencyModule module, Provider2<SharedDependency> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        SharedDependency dependency = this.provider.get();
        Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }
}

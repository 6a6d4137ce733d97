/*
 * Supplies a request executor built by ParcelReader.create from a context, an Outcome dependency
 * and an EmptyMetadata value. Each call to get reads all three providers again rather than caching
 * their values.
 */
package app.core;

import android.content.Context;

public final class CoreModuleFactory implements Factory<RequestExecutor<RequestComponent, ActiveViewClickTask>> {
    public final Provider2<Context> contextProvider;
    public final Provider2<Outcome> dependencyProvider;
    public final Provider2<EmptyMetadata> clockProvider;

    public CoreModuleFactory(Provider2<Context> provider, Provider2<Outcome> provider2, Provider2<EmptyMetadata> provider3) {
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
        this.clockProvider = provider3;
    }

    @Override
    public final RequestExecutor<RequestComponent, ActiveViewClickTask> get() {
        return ParcelReader.create(this.contextProvider.get(), this.dependencyProvider.get(), this.clockProvider.get());
    }
}

/*
 * A Factory that, on each get, takes a Dependency from its provider and pairs it with the inline
 * executor in a new Binding.
 */
package app.core;

public final class DependencyFactory3 implements Factory {
    public final Provider2<Dependency> dependency;

    public DependencyFactory3(DependencyModule fetchDependencyModule,
                                           Provider2<Dependency> dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        Dependency communicator = dependency.get();
        return new Binding<>(communicator, DirectExecutor.inlineExecutor);
    }
}

/*
 * Factory that returns the TaskHolder2 given at construction, the same instance on every get.
 */
package app.core;

public final class ProviderWrapper4 implements Factory {
    public final TaskHolder2 delegate;

    public ProviderWrapper4(TaskHolder2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate;
    }
}

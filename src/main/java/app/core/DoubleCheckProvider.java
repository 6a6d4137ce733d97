/*
 * Memoizes a Provider2 with double-checked locking. The first get, run under the lock, calls the
 * wrapped provider once, stores the result and drops the provider. Every later get returns the
 * stored value without locking. UNINITIALIZED is a private sentinel, so a provider that returns
 * null still counts as done.
 */
package app.core;

/**
 * Wraps a provider so that its get runs once; later calls return the same instance.
 */
public final class DoubleCheckProvider<T> implements Provider<T>, LazyProvider<T> {
    /** Marks an instance not yet created. */
    public static final Object UNINITIALIZED = new Object();

    private volatile Provider2<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider2<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Reads the volatile field once into a local, so the fast path costs one volatile read
        // once the value is set.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-reads the field under the lock, because another thread may have finished
                // initializing between the first check and taking the lock.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // Clears the provider only after instance is set, so no thread can reach
                    // provider.get again while it is null.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /** Returns the provider wrapped once; a DoubleCheckProvider is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> DoubleCheckProvider<T> provider(Provider2<T> delegate) {
        // Returns an existing DoubleCheckProvider as it is, so wrapping twice adds no second lock
        // or cache.
        if (delegate instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider<T>) delegate;
        }
        return new DoubleCheckProvider<>(delegate);
    }

    /** Same as {@link #provider}. */
    public static <T> DoubleCheckProvider<T> of(Provider2<T> delegate) {
        return provider(delegate);
    }
}

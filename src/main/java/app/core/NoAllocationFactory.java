/*
 * Instance allocator that refuses every request, naming the requested class in its exception.
 */
package app.core;

public final class NoAllocationFactory extends InstanceAllocator {
    @Override
    public <T> T newInstance(Class<T> modelClass) {
        throw new UnsupportedOperationException("Cannot allocate " + modelClass);
    }
}

/*
 * Supplier that returns a new SystemClock2 on every get; the nested holder creates the shared
 * instance on first use.
 */
package app.core;

public final class LazyFactory implements Supplier {
    public static final class SingletonHolder {
        public static final LazyFactory INSTANCE = new LazyFactory();
    }

    @Override
    public Object get() {
        return new SystemClock2();
    }
}

/*
 * Supplies the shared ConfigBase instance, throwing NullPointerException with the given message if
 * it is null; Holder keeps one provider instance.
 */
package app.core;

import java.util.Objects;

public final class SingletonProvider implements Supplier {
    @Override
    public Object get() {
        ConfigBase motionModel = ConfigBase.INSTANCE;
        Objects.requireNonNull(motionModel, "Cannot return null from a non-@Nullable @Provides method");
        return motionModel;
    }

    // Holds the shared provider instance.
    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}

/*
 * Factory returning the shared DirectExecutor.defaultExecutor; it throws NullPointerException if
 * that field is still null.
 */
package app.core;

import java.util.Objects;

public final class NonNullProvider2 implements Factory {
    @Override
    public final Object get() {
        return Objects.requireNonNull(DirectExecutor.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    }
}

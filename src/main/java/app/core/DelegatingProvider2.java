/*
 * Supplies a FeatureFlags value by delegating to the wrapped provider, throwing
 * NullPointerException with a message if that provider returns null.
 */
package app.core;

import java.util.Objects;

public final class DelegatingProvider2 implements Factory<FeatureFlags> {
    public final Provider<Value2> provider;

    @Override
    public final FeatureFlags get() {
        Value2 value = this.provider.get();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public DelegatingProvider2(JsonResult module, Provider<Value2> provider) {
        this.provider = provider;
    }
}

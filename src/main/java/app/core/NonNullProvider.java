/*
 * Passes through the value of a ModuleBinding provider and throws NullPointerException with the
 * provides-method message when that value is null.
 */
package app.core;

import java.util.Objects;

public final class NonNullProvider implements ProviderFactory {
    public final Provider2<ModuleBinding> provider;

    public NonNullProvider(JsonResult module, Provider2<ModuleBinding> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (ModuleBinding) Objects.requireNonNull(provider.get(), "Cannot return null from a non-@Nullable"
                + " @Provides method");
    }
}

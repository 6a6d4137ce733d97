/*
 * Supplies the AppSettings held by a SettingsModule. get and provide read the module's settings
 * field on each call and throw NullPointerException with a fixed message when it is null.
 */
package app.core;

import java.util.Objects;

public final class ProvidedValueFactory implements Factory {
    public final SettingsModule provider;

    @Override
    public final Object get() {
        AppSettings provide = provider.settings;
        Objects.requireNonNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }

    public final AppSettings provide() {
        AppSettings provide = provider.settings;
        Objects.requireNonNull(provide, "Cannot return null from a non-@Nullable @Provides method");
        return provide;
    }

    public ProvidedValueFactory(SettingsModule module) {
        this.provider = module;
    }
}

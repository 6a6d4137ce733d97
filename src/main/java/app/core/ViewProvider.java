/*
 * Provider that returns the view stored in the module config.
 */
package app.core;

import android.view.View;

import java.util.Objects;

public final class ViewProvider implements Factory {
    public final ModuleConfig module;

    public ViewProvider(ModuleConfig config) {
        this.module = config;
    }

    @Override
    public final Object get() {
        ModuleConfig config = this.module;
        View view = config.view;
        // Throws a NullPointerException with this message if the module has no view set at the
        // time get() is called.
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}

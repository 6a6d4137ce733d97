/*
 * Hands out the module's weak context reference and throws NullPointerException, with the standard
 * provider message, when the module holds none, rather than returning null.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ContextRefProvider implements Factory {
    public final ContextRefModule module;

    public ContextRefProvider(ContextRefModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        WeakReference<Context> contextRef = module.contextRef;
        Objects.requireNonNull(contextRef, "Cannot return null from a non-@Nullable @Provides method");
        return contextRef;
    }
}

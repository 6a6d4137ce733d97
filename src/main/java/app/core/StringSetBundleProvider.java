/*
 * Each get() copies the names into a new list in the set's iteration order and wraps a
 * StringListBundleCallback over that list in TaskUtils.immediateFuture.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

/**
 * Provides a {@link Callback5} over a copy of a set of string identifiers.
 */
public final class StringSetBundleProvider implements SignalSupplier<Callback5<Bundle>> {
    public final Set<String> names;

    public StringSetBundleProvider(Set<String> names) {
        this.names = names;
    }

    @Override
    public final ListenableFuture<Callback5<Bundle>> get() {
        // The copy is made on every call, not once at construction, so each call sees the set's
        // current contents.
        ArrayList identifierAndExtras = new ArrayList<>();
        for (String name : names) {
            identifierAndExtras.add(name);
        }
        return TaskUtils.immediateFuture(new StringListBundleCallback(identifierAndExtras));
    }
}

/*
 * Provider that ignores its module argument and returns the shared immutable empty set from
 * Collections on each get call.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EmptySetFactory implements Provider2 {

    public EmptySetFactory(ProviderModule2 module) {

    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        Objects.requireNonNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}

/*
 * Factory that returns the delegate's value lowercased with Locale.ROOT, so the result does not
 * depend on the device locale; a null value throws NullPointerException.
 */
package app.core;

import java.util.Locale;
import java.util.Objects;

public final class LowercaseStringProvider implements Factory {
    public final StringValueSource delegate;

    @Override
    public final Object get() {
        String lowerCase = this.delegate.value.toLowerCase(Locale.ROOT);
        Objects.requireNonNull(lowerCase, "Cannot return null from a non-@Nullable @Provides method");
        return lowerCase;
    }

    public LowercaseStringProvider(StringValueSource stringValueSource) {
        this.delegate = stringValueSource;
    }
}

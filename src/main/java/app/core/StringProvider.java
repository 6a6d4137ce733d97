/*
 * Hands out the payload string from the module's options, through either get or provideString.
 * Both read the options on every call, so a later change to the payload is seen. A null payload is
 * rejected with NullPointerException instead of being returned.
 */
package app.core;

import java.util.Objects;

public final class StringProvider implements ValueProvider {
    public final ConfigModule module;

    public StringProvider(ConfigModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        String payload = module.options.payload;
        // The message names the @Provides rule that a non-nullable provider has broken.
        Objects.requireNonNull(payload, "Cannot return null from a non-@Nullable @Provides method");
        return payload;
    }

    public final String provideString() {
        String payload = module.options.payload;
        Objects.requireNonNull(payload, "Cannot return null from a non-@Nullable @Provides method");
        return payload;
    }
}

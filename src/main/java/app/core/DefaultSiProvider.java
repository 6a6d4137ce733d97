/*
 * A Factory whose get builds a new ProvidedValue on every call.
 */
package app.core;

public final class DefaultSiProvider implements Factory {
    public DefaultSiProvider() {
    }

    @Override
    public final Object get() {
        return new ProvidedValue();
    }
}

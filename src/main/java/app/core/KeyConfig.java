/*
 * A stateless singleton: defaultConfig always returns the one instance made at class load, and the
 * private constructor allows no other.
 */
package app.core;

/**
 * The registry configuration of a crypto library release; every release uses the default one.
 */
public final class KeyConfig {
    private static final KeyConfig DEFAULT = new KeyConfig();

    private KeyConfig() {
    }

    public static KeyConfig defaultConfig() {
        return DEFAULT;
    }
}

/*
 * Immutable wrapper around one ConfigMessage; toProto hands back the same object it was built
 * with, with no copy.
 */
package app.core;

/**
 * One entry of a {@link ConfigMessage8}: the key message it is written as.
 */
public final class ConfigEntry3 {
    public final ConfigMessage key;

    public ConfigEntry3(ConfigMessage key) {
        this.key = key;
    }

    /** The entry as the message the list holds. */
    public ConfigMessage toProto() {
        return key;
    }
}

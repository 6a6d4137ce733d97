// Stand-in for the ads SDK's flag definition.
package app.core;

/** A named flag with the default value it is declared with (and, where given, the kind of flag). */
public class FlagDefinition<T> {
    public final String key;
    public final T defaultValue;
    public final int kind;

    public FlagDefinition(String key, T defaultValue) {
        this(key, defaultValue, 0);
    }

    public FlagDefinition(String key, T defaultValue, int kind) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    /** The flag's value; with no values fetched from the ad service, its default. */
    public T get() {
        return defaultValue;
    }

    public static <T> FlagDefinition<T> create(String key, T defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }

    public static <T> FlagDefinition<T> define(String key, T defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }

    public static FlagDefinition<Boolean> booleanFlag(String key, boolean defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }

    public static FlagDefinition<Long> longFlag(String key, long defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }

    public static FlagDefinition<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }

    public static FlagDefinition<String> ofString(String key, String defaultValue) {
        return new FlagDefinition<>(key, defaultValue);
    }
}

// Stand-in for the ads SDK's store of flag values.
package app.core;

/** Reads configuration flags; with no values fetched from the ad service, a flag reads as its default. */
public final class FlagValues {
    public <T> T get(ConfigFlag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T read(ConfigFlag<T> flag) {
        return flag.defaultValue;
    }

    public <T> T getValue(ConfigFlag<T> flag) {
        return flag.defaultValue;
    }

    /** A flag definition's value: its own default, as no values are fetched. */
    public <T> T get(FlagDefinition<T> flag) {
        return flag.get();
    }
}

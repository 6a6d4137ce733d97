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
}

/*
 * Immutable snapshot of a config source's version, taken once when the snapshot is constructed.
 */
package app.core;

public final class ConfigSnapshot {

    public final int version;

    public ConfigSnapshot(ConfigSource2 configSource) {
        // Read once here, so later changes to the source do not show up; a null source throws.
        version = configSource.version;
    }
}

/*
 * Builds a ConfigMessage8 starting from its default instance and appends entries after converting
 * each one with toProto.
 */
package app.core;

public final class ConfigBuilder extends AbstractMessageBuilder<ConfigMessage8, ConfigBuilder> implements HolderProvider {
    public ConfigBuilder() {
        super(ConfigMessage8.getDefaultInstance());
    }

    /**
     * The argument is ignored; the result is the same as the no-argument constructor.
     */
    public ConfigBuilder(UnusedStub configOptions) {
        super(ConfigMessage8.getDefaultInstance());
    }

    public final ConfigBuilder addEntry(ConfigEntry3 entry) {
        // After a build, copyOnWrite runs and the flag is cleared before the add.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ConfigMessage8.addEntry(instance, entry.toProto());
        return this;
    }
}

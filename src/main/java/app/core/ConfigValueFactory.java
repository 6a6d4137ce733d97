/*
 * Factory that reads module.intValue on every get, so it returns the field's current value rather
 * than one captured at construction.
 */
package app.core;

public final class ConfigValueFactory implements Factory<Integer> {
    public final ConfigModule module;

    @Override
    public final Integer get() {
        return module.intValue;
    }

    public ConfigValueFactory(ConfigModule module) {
        this.module = module;
    }
}

/*
 * Casts the applied object to Consumer2 and hands it the stored config after passing it through
 * Helper.wrap.
 */
package app.core;

public final class ConfigApplier3 implements Applier {
    public final Source2 config;

    public ConfigApplier3(Source2 source2) {
        this.config = source2;
    }

    @Override
    public final void apply(Object obj) {
        ((Consumer2) obj).consume(Helper.wrap(this.config));
    }
}

/*
 * Builder for PowerSettings messages that starts from PowerSettings.getDefault(), whichever
 * constructor is used.
 */
package app.core;

public final class PowerSettingsBuilder
        extends AbstractMessageBuilder<PowerSettings, PowerSettingsBuilder> implements HolderProvider {
    public PowerSettingsBuilder() {
        super(PowerSettings.getDefault());
    }

    public PowerSettingsBuilder(UnusedStub builderParams) {
        super(PowerSettings.getDefault());
    }
}

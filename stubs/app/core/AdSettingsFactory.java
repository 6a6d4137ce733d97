// Stand-in for the ads SDK's generated factory of its CSI event logger.
package app.core;

/** Gives the CSI event logger it was given. */
public class AdSettingsFactory implements Factory<AdSettings> {
    public final AdSettings settings;

    public AdSettingsFactory(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public AdSettings get() {
        return provideSettings();
    }

    public AdSettings provideSettings() {
        return settings;
    }
}

// Stand-in for the ads SDK's module of a native ad load's settings and ad listener.
package app.core;

/** Holds the settings and ad listener it is given. */
public class SettingsModule {
    public final AppSettings settings;
    public final AdEventListener adListener;

    public SettingsModule(AppSettings settings, AdEventListener adListener) {
        this.settings = settings;
        this.adListener = adListener;
    }
}

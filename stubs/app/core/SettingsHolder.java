// Stand-in for the ads SDK's provider of an ad request's targeting settings.
package app.core;

/** Gives the request settings it holds. */
public class SettingsHolder implements Provider2<AdRequestSettings> {
    public final AdRequestSettings value;

    public SettingsHolder(AdRequestSettings value) {
        this.value = value;
    }

    @Override
    public AdRequestSettings get() {
        return value;
    }
}

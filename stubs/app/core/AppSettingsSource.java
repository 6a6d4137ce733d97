// Stand-in for the ads SDK's Dagger provider of a native ad session's app settings.
package app.core;

/** Gives the app settings it holds. */
public class AppSettingsSource implements Provider<AppSettings> {
    public final AppSettings value;

    public AppSettingsSource(AppSettings value) {
        this.value = value;
    }

    public AppSettings provide() {
        return value;
    }

    @Override
    public AppSettings get() {
        return value;
    }
}

// Stand-in for the ads SDK's app config module.
package app.core;

/** Dagger module holding the app config string holder it was given, and the server response once set. */
public class AdWithPriority {
    public final StringHolder config;
    public ServerResponse response;

    public AdWithPriority(StringHolder config) {
        this.config = config;
    }
}

// Stand-in for the ads SDK's app config module.
package app.core;

/** Dagger module holding the app config string holder it was given. */
public class AdWithPriority {
    public final StringHolder config;

    public AdWithPriority(StringHolder config) {
        this.config = config;
    }
}

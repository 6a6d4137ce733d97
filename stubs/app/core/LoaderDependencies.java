// Stand-in for the ads SDK's dependencies of a native ad loader.
package app.core;

/** Holds the app's native ad settings, the request params and the event dispatcher of one native ad loader. */
public class LoaderDependencies {
    public final AppSettings settings;
    public final AdParams params;
    public final ClientFeatures dispatcher = new ClientFeatures();

    public LoaderDependencies(AppSettings settings, AdParams params) {
        this.settings = settings;
        this.params = params;
    }
}

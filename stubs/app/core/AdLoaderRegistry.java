// Stand-in for the ads SDK's registry of ad loaders by adapter name.
package app.core;

import java.util.Map;

/** Holds the ad loaders it was given, by name. */
public class AdLoaderRegistry<AdT> {
    public final Map<String, AdLoader2<AdT>> loaders;

    public AdLoaderRegistry(Map<String, AdLoader2<AdT>> loaders) {
        this.loaders = loaders;
    }
}

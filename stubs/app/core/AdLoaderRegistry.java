// Stand-in for the ads SDK's registry of ad loaders by ad type.
package app.core;

import java.util.Map;

/** Holds the ad loaders it was given, keyed by ad type. */
public class AdLoaderRegistry<AdT> {
    public final Map<String, AdLoader2<AdT>> loaders;

    public AdLoaderRegistry(Map<String, AdLoader2<AdT>> loaders) {
        this.loaders = loaders;
    }
}

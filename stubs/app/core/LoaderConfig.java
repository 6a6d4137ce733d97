// Stand-in for the ads SDK's configuration given to a DeferredLoader.
package app.core;

/** The configuration a deferred signal loader is built with. */
public class LoaderConfig {
}

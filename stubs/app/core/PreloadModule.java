// Stand-in for the ads SDK's preloaded-ad module.
package app.core;

/** The module a preloaded ad's loading step is built from. */
public class PreloadModule {
}

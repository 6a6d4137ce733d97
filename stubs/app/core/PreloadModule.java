// Stand-in for the ads SDK's preloaded-ad module (not in the first commit).
package app.core;

/** The module a preloaded ad's loading step is built from. */
public class PreloadModule {
}

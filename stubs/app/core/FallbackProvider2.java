// Stand-in for the ads SDK's native video renderer that posts the web view setup.
package app.core;

/** The native video renderer; holds the ad's request configuration, whose video options go to the web view. */
public class FallbackProvider2 {
    public ConfigSource config;
}

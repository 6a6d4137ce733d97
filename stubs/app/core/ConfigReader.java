// Stand-in for the ads SDK's reader of a request configuration.
package app.core;

/** Holds the request configuration it reads. */
public final class ConfigReader {
    public final Object config;

    public ConfigReader(Object config) {
        this.config = config;
    }
}

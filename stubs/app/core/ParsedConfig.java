// Stand-in for the ads SDK's parsed ad response paired with its request configuration.
package app.core;

/** An ad response's parsed configuration with the request configuration it answers. */
public final class ParsedConfig {
    public final ConfigReader request;
    public final AdConfigResponse response;

    public ParsedConfig(ConfigReader request, AdConfigResponse response) {
        this.request = request;
        this.response = response;
    }
}

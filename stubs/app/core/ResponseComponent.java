// Stand-in for the ads SDK's component that turns an ad response into its configuration.
package app.core;

/** Holds the request configuration an ad response is read against. */
public final class ResponseComponent {
    public final Object config;

    public ResponseComponent(Object config) {
        this.config = config;
    }
}

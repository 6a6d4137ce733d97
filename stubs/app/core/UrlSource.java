// Stand-in for the ads SDK's Dagger module holding a native ad's ad unit id.
package app.core;

/** Holds the string it was given. */
public class UrlSource {
    public final String url;

    public UrlSource(String url) {
        this.url = url;
    }
}

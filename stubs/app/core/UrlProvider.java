// Stand-in for the ads SDK's provider of a native ad's ad unit id.
package app.core;

/** Gives the string its module holds. */
public class UrlProvider implements Provider2<String> {
    public final UrlSource source;

    public UrlProvider(UrlSource source) {
        this.source = source;
    }

    @Override
    public String get() {
        return source.url;
    }
}

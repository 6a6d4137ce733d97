// Stand-in for the ads SDK's public mute-this-ad reason.
package app.core;

/** A mute-this-ad reason as the app sees it, backed by the reason interface it wraps. */
public class TokenSourceWrapper {
    public final TokenSource2 source;

    public TokenSourceWrapper(TokenSource2 source) {
        this.source = source;
    }
}

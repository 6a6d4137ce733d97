// Stand-in for the ads SDK's module of the request token source.
package app.core;

/** Holds the token source it is given. */
public class TokenModule {
    public final TokenSource tokenSource;

    public TokenModule(TokenSource tokenSource) {
        this.tokenSource = tokenSource;
    }
}

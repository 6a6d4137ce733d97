// Stand-in for the ads SDK's generated factory of the request token source.
package app.core;

/** Gives the token source of the module it is given. */
public class TokenProviderImpl implements Factory<TokenSource> {
    public final TokenModule module;

    public TokenProviderImpl(TokenModule module) {
        this.module = module;
    }

    @Override
    public TokenSource get() {
        return module.tokenSource;
    }
}

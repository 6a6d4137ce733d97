// Stand-in for the ads SDK's function that turns the trustless token into its request writer.
package app.core;

/** Makes the writer that puts the token (the input string, null when there is none) into the request. */
public final class NullFallback implements Transform2<Object, AdsIdTokenWriter> {
    public static final NullFallback INSTANCE = new NullFallback();

    @Override
    public AdsIdTokenWriter apply(Object token) {
        return new AdsIdTokenWriter((String) token);
    }
}

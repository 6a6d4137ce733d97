/*
 * Provider returning a new pair of the signals and renderer keys.
 */
package app.core;

public final class SignalsProvider4 implements Provider2 {

    @Override // app.core.Provider2
    public final Object get() {
        return new PairHolder(Key.SIGNALS, Key.RENDERER);
    }
}

/*
 * Supplies the constant string "interstitial" on every get call.
 */
package app.core;

public final class InterstitialAdType implements Factory {
    @Override
    public final Object get() {
        return "interstitial";
    }
}

/*
 * Factory whose get returns AdFormatType.INTERSTITIAL, the same constant on every call.
 */
package app.core;

public final class InterstitialFormatFactory implements Factory {
    @Override
    public final Object get() {
        return AdFormatType.INTERSTITIAL;
    }
}

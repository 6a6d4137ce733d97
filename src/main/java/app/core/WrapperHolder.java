/*
 * Holds one MraidWebView reference, fixed at construction.
 */
package app.core;

public final class WrapperHolder {
    public final MraidWebView delegate;

    public WrapperHolder(MraidWebView delegate) {
        this.delegate = delegate;
    }
}

// Stand-in for the ads SDK's public native ad base class.
package app.core;

/** The base of a native ad as the app sees it. */
public abstract class NativeAdBase {
}

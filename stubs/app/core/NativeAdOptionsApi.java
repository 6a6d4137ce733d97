// Stand-in for the ads SDK's binder interface of a mediated ad's native options.
package app.core;

/** The native ad options of a mediated ad, seen from the other side of the binder. */
public interface NativeAdOptionsApi {
}

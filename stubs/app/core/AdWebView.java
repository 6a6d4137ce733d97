// Stand-in for the ads SDK's ad web view interface (not in the first commit).
package app.core;

/** The web view an ad renders in. */
public interface AdWebView {
}

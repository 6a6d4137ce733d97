// Stand-in for the ads SDK's MRAID web view.
package app.core;

/** The web view that runs an MRAID ad. */
public class MraidWebView {
}

// Stand-in for the ads SDK's MRAID web view (not in the first commit).
package app.core;

/** The web view that runs an MRAID ad. */
public class MraidWebView {
}

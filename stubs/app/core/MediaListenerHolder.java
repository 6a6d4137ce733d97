// Stand-in for the ads SDK's video controller of an ad web view.
package app.core;

/** The video controller an ad web view or container holds. */
public class MediaListenerHolder {
}

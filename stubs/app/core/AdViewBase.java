// Stand-in for the ads SDK's base interface of an ad view.
package app.core;

/** The base of an ad view that hosts an ad's content. */
public interface AdViewBase {
}

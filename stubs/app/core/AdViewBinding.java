// Stand-in for the ads SDK's binding of a native ad to its ad view.
package app.core;

/** The ad view a native ad session is associated with. */
public interface AdViewBinding {
}

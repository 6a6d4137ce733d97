// Stand-in for the ads SDK's binding of a native ad to a native ad view.
package app.core;

/** An ad view binding whose view is a native ad view. */
public class NativeAdViewBinding implements AdViewBinding {
}

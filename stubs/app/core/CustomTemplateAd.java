// Stand-in for the ads SDK's native custom template ad (the app-facing ad of a custom format).
package app.core;

/** A native ad of a custom template, and the listeners an ad loader takes for it. */
public interface CustomTemplateAd {

    /** Told when a custom template ad has loaded. */
    interface OnLoadedListener {
    }

    /** Told when an asset of a custom template ad is clicked. */
    interface OnClickListener {
    }
}

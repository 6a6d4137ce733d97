// Stand-in for the ads SDK's ad click listener interface.
package app.core;

/** Told of a click on an ad. */
public interface ClickListener {
    void onAdClicked();
}

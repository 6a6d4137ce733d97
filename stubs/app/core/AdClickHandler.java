// Stand-in for the ads SDK's ad click handler.
package app.core;

/** Told when an ad is clicked. */
public interface AdClickHandler {
    void notifyClick();
}

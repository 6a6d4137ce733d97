// Stand-in for the ads SDK's ad click listener interface.
package app.core;

/** Told when the ad is clicked. */
public interface CompletionListener2 {
    void onAdClosed();
}

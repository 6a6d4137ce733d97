/*
 * Marks the owner's ad web view as loaded, then, if the view has an overlay, takes the close
 * button out of the overlay layout and adds it back through addCloseButton(true).
 */
package app.core;

public final class RemoveViewRunnable implements Runnable {
    public final AdWebViewClient owner;

    public RemoveViewRunnable(AdWebViewClient adWebViewClient) {
        this.owner = adWebViewClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdWebViewClient adWebViewClient = this.owner;
        adWebViewClient.adWebView.notifyLoaded();
        OverlayController2 overlay = adWebViewClient.adWebView.getOverlay2();
        if (overlay != null) {
            overlay.overlayLayout.removeView(overlay.closeButton);
            overlay.addCloseButton(true);
        }
    }
}

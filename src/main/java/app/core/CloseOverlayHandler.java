/*
 * Handles a close message for an AdWebView. It notifies the listener that the overlay was
 * dismissed, then finishes the current overlay, or the pending one if there is no current overlay,
 * and logs a warning if neither exists.
 */
package app.core;

import java.util.Map;

public final class CloseOverlayHandler implements ResultCallbackKey {
  @Override
  public final void handleMessage(Object obj, Map map) {
    AdWebView webView = (AdWebView) obj;
    if (webView.getListener() != null) {
      webView.getListener().onOverlayDismissed();
    }
    OverlayController2 overlay = webView.getOverlay2();
    if (overlay != null) {
      overlay.finishOverlay();
      // Returning here ensures only one overlay is finished, even when both a current and a
      // pending overlay exist.
      return;
    }
    OverlayController2 pendingOverlay = webView.getPendingOverlay();
    if (pendingOverlay != null) {
      pendingOverlay.finishOverlay();
    } else {
      LogUtil.logWarning("A GMSG tried to close something that wasn't an overlay.");
    }
  }
}

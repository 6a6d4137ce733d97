// Stand-in for the ads SDK's launcher of the offline notification dialog in an ad overlay.
package app.core;

import android.app.Activity;

import java.util.Map;

/**
 * Opens the offline notification dialog of a type 5 overlay. No dialog is shown here: the overlay
 * finishes as it does when the dialog is dismissed.
 */
public final class OverlayLauncher2 {
    private OverlayLauncher2() {
    }

    public static void launch(Activity activity, OverlayController2 overlay, AdRequestInfo requestInfo,
            DatabaseUtils databaseUtils, ContextSource contextSource, ExecutorSource executorSource,
            String queryId, String uniqueId) {
        overlay.finishOverlay();
    }

    /** Reports a dialog event of the ad with its parameters; the ad service is not reached, so it is not sent. */
    public static void logDialogEvent(Activity activity, ContextSource contextSource, ExecutorSource reporter,
            DatabaseUtils databaseUtils, String adId, String event, Map<String, String> params) {
    }
}

/*
 * Response callback for a receive receipt that only logs. Failures are logged at error level with
 * the status code and body, and successes at debug level with the notification id.
 */
package app.core;

import com.onesignal.OSReceiveReceiptController;

public class ReceiveReceiptCallback extends ResponseCallback {

    public final String notificationId;

    /**
     * The worker argument is not stored; only the id is kept, for the success message.
     */
    public ReceiveReceiptCallback(OSReceiveReceiptController.ReceiveReceiptWorker worker, String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        Logger5.log(Logger5.LogLevel.ERROR, "Receive receipt failed with statusCode: " + statusCode + " response: " + response, null);
    }

    @Override
    public void onSuccess(String response) {
        Logger5.log(Logger5.LogLevel.DEBUG, "Receive receipt sent for notificationID: " + notificationId, null);
    }
}

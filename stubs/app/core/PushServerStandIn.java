// Stand-in for the push server (and the push service delivering its pushes), which is not rebuilt.
package app.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Hands the push client, on this machine, a test in-app message with a SHARE_APP button, that
 * button's click as the message page reports it, and test pushes.
 */
public class PushServerStandIn {
    public static final String TEST_MESSAGE_ID = "test-share-message";

    /** Sends the client the test in-app message. */
    public static void sendInAppMessage() throws JSONException {
        Logger5.getMessageController().receivedMessages(new JSONArray().put(new JSONObject().put("id", TEST_MESSAGE_ID)));
    }

    /** Clicks the test message's share button. */
    public static void clickShareButton() throws JSONException {
        Logger5.getMessageController().onMessageActionOccurred(TEST_MESSAGE_ID,
                new JSONObject().put("id", "share-button").put("click_name", "SHARE_APP"));
    }

    /** Delivers a push with the given title and body. */
    public static void sendNotification(Context context, String title, String body) throws JSONException {
        JSONObject payload = new JSONObject()
                .put("custom", new JSONObject().put("i", UUID.randomUUID().toString()).toString())
                .put("title", title)
                .put("alert", body);
        Logger5.notificationReceived(context, payload);
    }
}

/*
 * Tracks the ids of the messages the server sent and forgets an id when its message is dismissed.
 * A button click on a known message is forwarded to the main looper as a ShareAppTask. Clicks on
 * ids it does not hold are logged as a warning and dropped.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The in-app message controller: keeps the ids of the messages the push server sent and posts a
 * click on one of their buttons to the main thread as a {@link ShareAppTask}, where the app's
 * listener gets it.
 */
public class AppEventBus {
    /**
     * A LinkedHashSet keeps arrival order and ignores repeated ids.
     */
    public final Set<String> messageIds = new LinkedHashSet<>();
    /** The app's handler of in-app message lifecycle events, null when it set none. */
    public InAppLifecycleHandler lifecycleHandler;

    public void receivedMessages(JSONArray messages) throws JSONException {
        for (int i = 0; i < messages.length(); i++) {
            // Each message must have an id: getString throws JSONException otherwise, ending the
            // loop with the earlier ids already added.
            messageIds.add(messages.getJSONObject(i).getString("id"));
        }
    }

    /** A shown message was dismissed; it is no longer known. */
    public void onMessageDismissed(MessageLayout.Message message) {
        messageIds.remove(message.messageId);
    }

    /** A button of a shown message was clicked; {@code action} is what the message page sent for it. */
    public void onMessageActionOccurred(String messageId, JSONObject action) {
        if (!messageIds.contains(messageId)) {
            Logger5.log(Logger5.LogLevel.WARN, "Click on an unknown in-app message: " + messageId, null);
            return;
        }
        // Nothing is posted when Logger5 has no listener.
        if (Logger5.listener != null) {
            new Handler(Looper.getMainLooper()).post(new ShareAppTask(this, messageId, new AppEvent(action)));
        }
    }
}

/*
 * Reads a push's ids and texts from its JSON payload once, at construction. Fields absent from the
 * payload stay null, and a custom field that cannot be parsed is logged and leaves notificationId
 * null.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A received push, read from its payload: the server's id ({@code "i"} of {@code "custom"}),
 * title and body ({@code "alert"}), and the id Android shows it under.
 */
public class NotificationData {
    public List<NotificationData> groupedNotifications;
    public JSONObject payload;
    public int androidNotificationId;
    public String notificationId;
    public String title;
    public String body;

    public NotificationData(List<NotificationData> groupedNotifications, JSONObject payload, int androidNotificationId) {
        this.groupedNotifications = groupedNotifications;
        this.payload = payload;
        this.androidNotificationId = androidNotificationId;
        try {
            // custom holds a JSON object written as a string; a missing custom parses as "{}" and
            // a missing "i" gives null, so neither throws.
            this.notificationId = new JSONObject(payload.optString("custom", "{}")).optString("i", null);
        } catch (JSONException e) {
            Logger5.log(Logger5.LogLevel.ERROR, "Error reading the push payload's custom field", e);
        }
        // Missing title or alert leaves the field null.
        this.title = payload.optString("title", null);
        this.body = payload.optString("alert", null);
    }

    @Override
    public String toString() {
        // The text shows null for fields absent from the payload.
        return "OSNotification{notificationId='" + notificationId + "', androidNotificationId=" + androidNotificationId
                + ", title='" + title + "', body='" + body + "'}";
    }
}

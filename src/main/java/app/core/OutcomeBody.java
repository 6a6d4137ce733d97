/*
 * Pair of JSON arrays, notification ids and in-app message ids, that describes the sources of one
 * side of an outcome.
 */
package app.core;

import org.json.JSONArray;

/**
 * One side (direct or indirect) of an outcome's source: the notifications and in-app messages
 * that led to it.
 */
public final class OutcomeBody {
    /**
     * Both arrays are public and can be replaced after construction; toString prints them as their
     * JSON text.
     */
    public JSONArray notificationIds;
    public JSONArray inAppMessagesIds;

    public OutcomeBody(JSONArray notificationIds, JSONArray inAppMessagesIds) {
        this.notificationIds = notificationIds;
        this.inAppMessagesIds = inAppMessagesIds;
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{notificationIds=" + notificationIds + ", inAppMessagesIds=" + inAppMessagesIds + '}';
    }
}

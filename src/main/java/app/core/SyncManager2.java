/*
 * Lists the PUSH, EMAIL and SMS channels. sendUpdate sends a JSON object as a PUT to "players/"
 * plus Logger5.playerId, and does nothing while that id is null.
 */
package app.core;

import org.json.JSONObject;

/**
 * The push client's channels of user state, and the update of this device's record on the
 * push server.
 */
public final class SyncManager2 {
    private SyncManager2() {
    }

    public enum Channel { PUSH, EMAIL, SMS }

    /** Sends the values to this device's record; nothing is sent before the device has an id. */
    public static void sendUpdate(JSONObject update) {
        if (Logger5.playerId == null) {
            return;
        }
        MeasureSender.send("players/" + Logger5.playerId, "PUT", update, null, 120000, null);
    }
}

/*
 * Tracks the signed-in email in instance fields, while static methods do the work on a given
 * owner. They test a failed answer, record or clear state, and on an invalid device also clear
 * Logger5's player id.
 */
package app.core;

/**
 * The push client's email logout: holds the signed-in email until the push server has logged it
 * out, and what the last failed logout answered.
 */
public class LogoutManager {
    public String emailId;
    public String emailAddress;
    /** Status code of the last failed logout, 0 when none failed. */
    public int lastFailureStatus;

    /** Whether the server refused the request (400) with an error that holds the text. */
    public static boolean containsMessage(LogoutManager owner, int status, String response, String text) {
        // For example, status 400 with a body containing the text gives true; any other status, or
        // a null body, gives false.
        return status == 400 && response != null && response.contains(text);
    }

    public static void clearSession(LogoutManager owner) {
        owner.emailId = null;
        owner.emailAddress = null;
        owner.lastFailureStatus = 0;
    }

    /** The server no longer knows this device: it must register again, and the session is gone. */
    public static void handleInvalidDeviceType(LogoutManager owner) {
        Logger5.playerId = null;
        clearSession(owner);
    }

    public static void handleFailure(LogoutManager owner, int status) {
        owner.lastFailureStatus = status;
        // Every status is recorded, but only 403 also writes a fatal log line.
        if (status == 403) {
            Logger5.log(Logger5.LogLevel.FATAL, "403 error logging out email, omitting further retries!", null);
        }
    }
}

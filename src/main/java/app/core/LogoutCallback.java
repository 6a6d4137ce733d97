/*
 * Handles the server's reply to a logout request by sending each outcome to a LogoutManager
 * handler.
 */
package app.core;

public class LogoutCallback extends ResponseCallback {
    public final LogoutManager owner;

    public LogoutCallback(LogoutManager logoutManager) {
        this.owner = logoutManager;
    }

    @Override
    public void onFailure(int i, String str, Throwable th) {
        // Every failure is logged at WARN with its status code and body before it is sorted.
        Logger5.log(Logger5.LogLevel.WARN, "Failed last request. statusCode: " + i + "\nresponse: " + str, (Throwable) null);
        // The checks run in order and the first match wins. An "already logged out" reply is
        // treated like success, so the session is cleared just as in onSuccess.
        if (LogoutManager.containsMessage(this.owner, i, str, "already logged out of email")) {
            LogoutManager.clearSession(this.owner);
        } else if (LogoutManager.containsMessage(this.owner, i, str, "not a valid device_type")) {
            LogoutManager.handleInvalidDeviceType(this.owner);
        } else {
            LogoutManager.handleFailure(this.owner, i);
        }
    }

    @Override
    public void onSuccess(String str) {
        LogoutManager.clearSession(this.owner);
    }
}

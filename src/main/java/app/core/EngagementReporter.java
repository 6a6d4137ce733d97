/*
 * Holds the preferences store and a retry counter. The static helpers write one log line per
 * request outcome through Logger5: failures at ERROR with the status code, successes at DEBUG.
 * Neither helper reads or changes the reporter's state.
 */
package app.core;

/**
 * Sends the push server an in-app message's engagement (views, clicks, its page) and logs how
 * each request went; remembers the clicks already sent and how often a page load was retried.
 */
public class EngagementReporter {
    public final PrefsStore prefs;
    /** Page loads retried in a row; a success or giving up resets it. */
    public int retryCount;

    /** Told the server's answer, or the failure as a JSON text such as {"retry":true}. */
    public interface Callback {
        void onSuccess(String response);

        void onFailure(String response);
    }

    public EngagementReporter(PrefsStore prefs) {
        this.prefs = prefs;
    }

    public static void logFailure(EngagementReporter owner, String requestType, int statusCode, String response) {
        // Logs the request type, status code and response body, with no throwable attached.
        Logger5.log(Logger5.LogLevel.ERROR, "Encountered a " + statusCode + " error while attempting in-app message "
                + requestType + " request: " + response, null);
    }

    public static void logSuccess(EngagementReporter owner, String requestType, String response) {
        Logger5.log(Logger5.LogLevel.DEBUG, "Successful post for in-app message " + requestType + " request: " + response, null);
    }
}

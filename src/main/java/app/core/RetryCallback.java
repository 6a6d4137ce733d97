/*
 * Wraps an EngagementReporter.Callback and tracks the owner's retryCount. Every RetryCallback
 * built for the same reporter shares that counter. Success resets the count and passes the
 * response on, while failure logs and then tells the delegate, through a JSON string, whether to
 * retry.
 */
package app.core;

import com.onesignal.OSUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryCallback extends ResponseCallback {

    public final EngagementReporter.Callback callbackDelegate;
    public final EngagementReporter owner;

    public RetryCallback(final EngagementReporter bridge, EngagementReporter.Callback delegate) {
        this.owner = bridge;
        this.callbackDelegate = delegate;
    }

    @Override
    public void onSuccess(String response) {
        // Resetting here means the next failure starts a fresh run of three retries.
        this.owner.retryCount = 0;
        this.callbackDelegate.onSuccess(response);
    }

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        EngagementReporter.logFailure(this.owner, "html", statusCode, response);
        JSONObject jsonObject = new JSONObject();

        // Status codes listed in OSUtils.NO_RETRY_NETWORK_REQUEST_STATUS_CODES are never retried
        boolean shouldRetry = true;

        // A status code found in the no-retry list turns retry off whatever the current count is.
        for (int i : OSUtils.NO_RETRY_NETWORK_REQUEST_STATUS_CODES) {
            if (statusCode == i) {
                shouldRetry = false;
                break;
            }
        }

        // Allows three retries in a row. With retryCount at 0, 1 or 2, retry is true and the count
        // grows. At 3 the count resets to 0 and retry is false, so the next failure starts a new
        // cycle.
        if (shouldRetry && (this.owner.retryCount < 3)) {
            this.owner.retryCount++;


            try {
                jsonObject.put("retry", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            this.owner.retryCount = 0;
            try {
                jsonObject.put("retry", false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The delegate gets only the flag, for example {"retry":true}, and not the status code or
        // body.
        this.callbackDelegate.onFailure(jsonObject.toString());
    }
}

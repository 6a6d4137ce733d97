/*
 * Resizes a message to its activity, posts a main-thread layout task when the content is
 * full-bleed, then runs getPageMetaData() in the web view and shows the message at the height
 * computed from the returned JSON.
 */
package app.core;

import android.webkit.ValueCallback;

import com.onesignal.OSUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PageMetaDataTask implements Runnable {
    public final MessageLayout message;

    public PageMetaDataTask(MessageLayout message) {
        this.message = message;
    }

    @Override
    public void run() {
        MessageLayout.resizeToActivity(this.message, this.message.activity);

        if (this.message.content.fullBleed) {
            OSUtils.runOnMainUIThread(new MainThreadLayoutTask(message));
        }

        this.message.webView.evaluateJavascript("getPageMetaData()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                try {
                    // A result that is not a JSON object, such as the string "null", throws here;
                    // the trace is printed and showWithHeight is never called.
                    JSONObject metaData = new JSONObject(result);
                    int height = MessageLayout.pageHeight(message, message.activity, metaData);
                    message.showWithHeight(height);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

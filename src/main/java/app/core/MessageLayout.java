/*
 * Ties one in-app message to the web view that renders it and the activity it appears in. Sizing
 * comes first: resizeToActivity lays the web view out at the activity's size, and pageHeight turns
 * the page's reported height into pixels capped at the usable height. showWithHeight then creates
 * the HostView once, wires a MessageDismissListener back to this layout, and shows it. A dismiss
 * before that point only sets dismissPending.
 */
package app.core;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app message's page: its web view in the current activity, sized from the page's
 * metadata and shown through a {@link HostView}.
 */
public class MessageLayout {
    /** The prefix of the key under which a message waits for the current activity. */
    public static final String keyPrefix = "com.onesignal.WebViewManager";

    /**
     * This type is the nested MessageLayout.Message, which shadows app.core.Message inside this
     * class.
     */
    public final Message message;
    public final Content content;
    public final WebView webView;
    public Activity activity;
    /** The view showing the message, null until it is shown. */
    public HostView popup;
    /** Told of the message's lifecycle. */
    public Listener listener;
    /** The message to show once this one is dismissed. */
    public Message pendingMessage;
    /** Set when a dismiss was asked for before the view was shown. */
    public boolean dismissPending;

    public MessageLayout(Message message, Content content, WebView webView, Activity activity) {
        this.message = message;
        this.content = content;
        this.webView = webView;
        this.activity = activity;
    }

    /** Lays the web view out at the activity's full usable size before the page is measured. */
    public static void resizeToActivity(MessageLayout layout, Activity activity) {
        layout.webView.layout(0, 0, activity.getWindow().getDecorView().getWidth(),
                ActivityWindowUtil.getUsableHeight(activity));
    }

    /** The page's height in pixels from its reported rect, at most the activity's usable height. */
    public static int pageHeight(MessageLayout layout, Activity activity, JSONObject metaData) throws JSONException {
        // The rect's height goes through dpToPx and is then capped: if that gives 900 and the
        // usable height is 800, the result is 800. Metadata missing rect or height throws
        // JSONException.
        int height = ActivityWindowUtil.dpToPx(metaData.getJSONObject("rect").getInt("height"));
        return Math.min(height, ActivityWindowUtil.getUsableHeight(activity));
    }

    /** Shows the message's view in the activity at the given page height. */
    public void showWithHeight(int height) {
        // Later calls reuse the same HostView and only update its height before showing it again.
        if (popup == null) {
            popup = new HostView(webView, content.config, false);
            popup.listener = new MessageDismissListener(this);
        }
        popup.pageHeight = height;
        popup.showInActivity(activity);
    }

    /** Dismisses the shown view, then tells the callback. */
    public void dismiss(DismissCallback callback) {
        if (popup == null) {
            // Nothing is shown yet, so the request is only recorded, and the callback is not
            // called here.
            dismissPending = true;
            return;
        }
        popup.dismiss(callback);
    }

    /** Told of an in-app message's lifecycle. */
    public interface Listener {
    }

    /** Where on the screen the message is shown. */
    public enum MessagePosition { TOP_BANNER, BOTTOM_BANNER, CENTER_MODAL, FULL_SCREEN }

    /** Told when a dismissed message's view is gone. */
    public interface DismissCallback {
        void onComplete();
    }

    /** The in-app message the push server sent. */
    public static class Message {
        public final String messageId;

        public Message(String messageId) {
            this.messageId = messageId;
        }
    }

    /** How the message's page is laid out. */
    public static class Content {
        public final InAppMessageConfig config;
        public final boolean fullBleed;

        public Content(InAppMessageConfig config, boolean fullBleed) {
            this.config = config;
            this.fullBleed = fullBleed;
        }
    }
}

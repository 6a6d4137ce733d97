// Stand-in for the ads SDK's UI utilities.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers for the UI thread and the app's windows. */
public class ActivityInsets {
    /** Posts to the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Width and height of the activity's content area, in pixels. */
    public static int[] getInsets(Activity activity) {
        View content = activity.getWindow().findViewById(android.R.id.content);
        if (content == null) {
            return new int[] {0, 0};
        }
        return new int[] {content.getWidth(), content.getHeight()};
    }

    /** The directory streams of the given SDK version are cached in: the app's cache directory. */
    public String resolveDir(Context context, String version) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** The web view's default user agent. */
    public String getUserAgent(Context context, String version) {
        return WebSettings.getDefaultUserAgent(context);
    }

    /** Opens the URI in the app that views it. */
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Pings go to the ad service's servers, which are not reached: nothing is sent. */
    public static void sendPing(Context context, String version, String url) {
    }

    /** The map as a JSON object; nested maps and collections become nested objects and arrays. */
    public JSONObject toJson(Map<String, ?> map) throws JSONException {
        return new JSONObject(map);
    }

    /** The metrics of the window manager's default display. */
    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** Starts the intent's activity from the context. */
    public static void launchIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** The query parameters of a GMSG URI, by name. */
    public static Map<String, String> parseGmsgUri(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** The ads service's offline utilities, loaded from the service; it is not reached, so there are none. */
    public static OfflineUtils load(Context context) {
        return null;
    }
}

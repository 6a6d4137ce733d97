// Stand-in for the ads SDK's UI utilities.
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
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

    /** Whether the app holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** The query parameters of a GMSG URI, by name. */
    public static Map<String, String> parseGmsgUri(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}

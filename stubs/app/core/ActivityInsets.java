// Stand-in for the ads SDK's UI utilities.
package app.core;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers for the UI thread and the app's windows. */
public class ActivityInsets {
    /** Posts to the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Whether the string is null or empty. */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Whether a load needs the app ID in its request; the local ad service takes loads without one. */
    public static boolean requiresAppId(Context context) {
        return false;
    }

    /** Width and height of the activity's content area, in pixels. */
    public static int[] getInsets(Activity activity) {
        View content = activity.getWindow().findViewById(android.R.id.content);
        if (content == null) {
            return new int[] {0, 0};
        }
        return new int[] {content.getWidth(), content.getHeight()};
    }

    /** The device's name: its model, preceded by its maker unless the model already starts with it. */
    public String getDeviceName() {
        String maker = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(maker)) {
            return model;
        }
        return maker + " " + model;
    }

    /** Whether the view's window is shown over the lock screen: its layout parameters carry FLAG_SHOW_WHEN_LOCKED. */
    public static boolean canShowOnLockScreen(View view) {
        WindowManager.LayoutParams params = null;
        ViewGroup.LayoutParams rootParams = view.getRootView().getLayoutParams();
        if (rootParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) rootParams;
        } else if (view.getContext() instanceof Activity) {
            params = ((Activity) view.getContext()).getWindow().getAttributes();
        }
        return params != null && (params.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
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

    /** The bundle as a JSON object; nested bundles become nested objects. */
    public JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? toJson((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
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

    /** The ads service's offline utilities, loaded from the service; it is not reached, so there are none. */
    public static OfflineUtils load(Context context) {
        return null;
    }

    /** The width and height of the activity's content view, or zeros without a window. */
    public int[] getWindowInsets(Activity activity) {
        View content = contentView(activity);
        return content == null ? new int[2] : new int[] {content.getWidth(), content.getHeight()};
    }

    /** The top and bottom of the activity's content view, or zeros without a window. */
    public int[] getContentInsets(Activity activity) {
        View content = contentView(activity);
        return content == null ? new int[2] : new int[] {content.getTop(), content.getBottom()};
    }

    private static View contentView(Activity activity) {
        Window window = activity.getWindow();
        return window == null ? null : window.findViewById(android.R.id.content);
    }

    /** Whether the context is an activity whose window is full screen. */
    public boolean hasOverlaySupport(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Window window = ((Activity) context).getWindow();
        return window != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** The class name of the top activity of the app's running task, null when there is none. */
    public static String getDeviceInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        ComponentName top = tasks.get(0).topActivity;
        return top == null ? null : top.getClassName();
    }

    /** Whether the active network is connected. */
    /** True when this process is not in the foreground, or its state cannot be read. */
    public static boolean isAppInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    /** Whether the context's screen is in landscape; the URL pings then go out in mode 2. */
    public static boolean isEnabled(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the device's smallest screen width makes it a tablet (600 dp or more). */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** Sets the connection's user agent, caching, redirect following and timeouts. */
    public void configureConnection(Context context, String version, boolean followRedirects, HttpURLConnection connection,
            boolean useCaches, int timeoutMs) {
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setInstanceFollowRedirects(followRedirects);
        connection.setUseCaches(useCaches);
        connection.setRequestProperty("User-Agent", getUserAgent(context, version));
    }

    /** The connection's response as the web view takes it: type, charset, status, headers and body. */
    public static WebResourceResponse fromConnection(HttpURLConnection connection) throws IOException {
        String contentType = connection.getContentType();
        String mimeType = "";
        String encoding = "";
        if (contentType != null) {
            String[] parts = contentType.split(";");
            mimeType = parts[0].trim();
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (part.startsWith("charset=")) {
                    encoding = part.substring("charset=".length());
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return new WebResourceResponse(mimeType, encoding, connection.getResponseCode(),
                connection.getResponseMessage(), headers, connection.getInputStream());
    }

    /** How long the view has been visible, in milliseconds; no visibility time is recorded here, so 0. */
    public long getVisibleDuration(View view) {
        return 0;
    }

    /** Whether the view is shown while the screen is on and not locked. */
    public boolean isOnScreen(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        return view != null && view.isShown() && powerManager.isScreenOn() && !keyguardManager.isKeyguardLocked();
    }

    /** Takes the view's visibility bits and the touch that came with them; they are kept nowhere here. */
    public void reportState(View view, int state, MotionEvent event) {
    }
}

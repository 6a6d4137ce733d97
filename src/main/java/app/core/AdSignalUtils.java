/*
 * Collects signals about ad views and ad requests as JSON objects and simple values. It walks
 * Android view hierarchies, reads screen positions and visible rectangles, and converts pixel
 * values with SessionIdProvider.INSTANCE.clock.toDp. Several methods read switches from
 * AppSettings2.INSTANCE.flagStore, so the shape of their output depends on those flags at call
 * time. getLocationOnScreen and rectToJson are the shared building blocks for the view, click and
 * asset builders, and hasResponse guards each accessor that reaches into an AdResponseInfo. The
 * methods are static and keep no state of their own, and most catch JSON errors and log or drop
 * them; rectToJson instead throws them to its caller.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zzbdg;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper methods for gathering ad view signals.
 */
public final class AdSignalUtils {

    /**
     * Returns whether the ad request behind the given response has either of its two optional
     * parts set.
     */
    public static boolean hasNativeAssets(final AdResponseInfo info) {
        // A null info returns false before the request chain is dereferenced.
        if (!hasResponse(info)) {
            return false;
        }
        zzbdg response = info.request.params.requestInfo;
        return response.adInfo != null || response.adString != null;
    }

    /**
     * Returns {@link WindowManager.LayoutParams} for a wrap-content overlay anchored at the top
     * start corner, with its flags taken from a setting.
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        // Both dimensions wrap content, the x and y offsets are 0, and the pixel format is
        // transparent.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0,
                0,
                PixelFormat.TRANSPARENT);
        // Replaces the zero flags given to the constructor with the integer stored under
        // OVERLAY_WINDOW_FLAGS, so the window behaviour is decided entirely by that setting.
        layoutParams.flags =
                AppSettings2.INSTANCE.flagStore
                        .get(Flags.OVERLAY_WINDOW_FLAGS)
                        .intValue();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        return layoutParams;
    }

    /**
     * Given an asset id and two {@link Point}s, calculates a JSON object of click signals. The
     * start point is where the user first clicked down, and the end point is where the user lifted
     * their finger.
     */
    public static JSONObject buildClickSignals(final String assetId, final Context mContext,
            final Point startPoint, final Point endPoint) {
        // Creating the object cannot fail, so the result is never null; a later failure leaves a
        // partly filled object instead.
        JSONObject clickSignals = null;
        try {
            clickSignals = new JSONObject();
            JSONObject clickPoint = null;
            try {
                JSONObject point = new JSONObject();
                // The end point supplies x and y and the start point supplies start_x and start_y,
                // each converted with toDp; a press at (40, 60) px lifted at (42, 61) px takes x
                // and y from (42, 61).
                point.put("x", SessionIdProvider.INSTANCE.clock.toDp(
                        mContext, endPoint.x));
                point.put("y", SessionIdProvider.INSTANCE.clock.toDp(
                        mContext, endPoint.y));
                point.put("start_x", SessionIdProvider.INSTANCE.clock.toDp(
                        mContext, startPoint.x));
                point.put("start_y", SessionIdProvider.INSTANCE.clock.toDp(
                        mContext, startPoint.y));
                clickPoint = point;
            } catch (JSONException e) {
                LogUtil.logErrorWithThrowable("Error occurred while putting signals into JSON object.",
                        e);
            }
            // If the inner block failed, clickPoint is still null, and org.json's put with a null
            // value leaves click_point out, so only asset_id remains.
            clickSignals.put("click_point", clickPoint);
            clickSignals.put("asset_id", assetId);
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("Error occurred while grabbing click signals.", e);
        }

        return clickSignals;
    }

    /**
     * Returns signals related to the user's lock screen for the given view.
     */
    public static JSONObject getLockScreenSignals(Context mContext, final View targetView) {
        // A null view returns an empty object with neither key.
        JSONObject lockScreenSignals = new JSONObject();
        if (targetView == null) {
            return lockScreenSignals;
        }

        try {
            lockScreenSignals.put("can_show_on_lock_screen",
                    ActivityInsets.canShowOnLockScreen(targetView));
            // Stays false when the context is null, the keyguard service is missing or not a
            // KeyguardManager, or the device is not locked.
            boolean isKeyguardLocked = false;
            if (mContext != null) {
                Object keyguardManagerService = mContext.getSystemService("keyguard");
                KeyguardManager keyguardManager =
                        keyguardManagerService != null
                                && keyguardManagerService instanceof KeyguardManager
                                ? (KeyguardManager) keyguardManagerService
                                : null;
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    isKeyguardLocked = true;
                }
            }
            lockScreenSignals.put("is_keyguard_locked", isKeyguardLocked);
        } catch (JSONException jse) {
            // A JSONException here may leave is_keyguard_locked out of the returned object.
            LogUtil.logWarning("Unable to get lock screen information");
        }

        return lockScreenSignals;
    }

    /**
     * Convenience wrapper around calling {@link Callable#call()} with disk reads and writes
     * temporarily permitted by StrictMode.
     */
    @Deprecated
    public static <T> T runWithLaxStrictMode(final Context context, Callable<T> callable) {
        try {
            // Captured before the change so that exactly this policy can be put back afterwards.
            StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
            try {
                // The builder starts from the current policy and only adds the two disk permits,
                // so every other detection and penalty stays in force.
                StrictMode.setThreadPolicy(
                        new StrictMode.ThreadPolicy.Builder(originalPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                // Restoring in finally puts the original policy back whether the callable returns
                // or throws.
                StrictMode.setThreadPolicy(originalPolicy);
            }
        } catch (Throwable unused) {
            // Any Throwable, Errors included, is logged and reported under the method's tag and
            // then null is returned, so callers cannot tell a failure apart from a callable that
            // returned null.
            LogUtil.logErrorWithThrowable("Unexpected exception.", unused);
            ErrorReporter
                    .forContext(context)
                    .report(unused, "StrictModeUtil.runWithLaxStrictMode");
        }

        return null;
    }

    /**
     * Converts a {@link View} into a JSON object holding various properties about the ad view,
     * including height, width, coordinates and template type.
     */
    public static JSONObject buildViewSignals(Context context, View view) {
        JSONObject viewSignals = new JSONObject();
        if (view == null) {
            return viewSignals;
        }

        try {
            // Screen coordinates in pixels; the frame built below labels them relative to the
            // window.
            int[] locationOnScreen = getLocationOnScreen(view);
            // Starts from the view's own measured size and shrinks to the smallest measured width
            // and height of each ViewGroup ancestor; a 300x250 view inside a 320x200 parent inside
            // a 1080x1920 root gives 300x200.
            int[] maxSize = {view.getMeasuredWidth(), view.getMeasuredHeight()};

            ViewParent currentParent = view.getParent();
            // The walk stops at the first parent that is not a ViewGroup, a null parent included.
            while (currentParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) currentParent;
                maxSize[0] = Math.min(viewGroup.getMeasuredWidth(), maxSize[0]);
                maxSize[1] = Math.min(viewGroup.getMeasuredHeight(), maxSize[1]);
                currentParent = currentParent.getParent();
            }

            JSONObject viewFrame = new JSONObject();
            viewFrame.put("width", SessionIdProvider.INSTANCE.clock
                    .toDp(context, view.getMeasuredWidth()));
            viewFrame.put("height", SessionIdProvider.INSTANCE.clock
                    .toDp(context, view.getMeasuredHeight()));
            viewFrame.put("x", SessionIdProvider.INSTANCE.clock
                    .toDp(context, locationOnScreen[0]));
            viewFrame.put("y", SessionIdProvider.INSTANCE.clock
                    .toDp(context, locationOnScreen[1]));
            viewFrame.put("maximum_visible_width", SessionIdProvider.INSTANCE.clock
                    .toDp(context, maxSize[0]));
            viewFrame.put("maximum_visible_height", SessionIdProvider.INSTANCE.clock
                    .toDp(context, maxSize[1]));
            viewFrame.put("relative_to", "window");
            viewSignals.put("frame", viewFrame);

            JSONObject boundingBox;
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible; the fallback
            // then reports a zero-size box at the view's screen location.
            if (view.getGlobalVisibleRect(rect)) {
                boundingBox = rectToJson(context, rect);
            } else {
                // View is not visible.
                boundingBox = new JSONObject();
                boundingBox.put("width", 0);
                boundingBox.put("height", 0);
                boundingBox.put(
                        "x", SessionIdProvider.INSTANCE.clock
                                .toDp(context, locationOnScreen[0]));
                boundingBox.put(
                        "y", SessionIdProvider.INSTANCE.clock
                                .toDp(context, locationOnScreen[1]));
                boundingBox.put("relative_to", "window");
            }
            viewSignals.put("visible_bounds", boundingBox);
        } catch (Exception jse) {
            LogUtil.logWarning("Unable to get native ad view bounding box");
        }

        if (AppSettings2.INSTANCE.flagStore
                .get(Flags.NATIVE_TEMPLATE_SIGNAL_ENABLED)) {
            // 1 for the small template, 2 for the medium template, 0 otherwise.
            int type = 0;
            ViewParent p = view.getParent();
            String templateName = "";
            if (p != null) {
                try {
                    // getMethod finds only public methods, inherited ones included, so any parent
                    // class exposing this method supplies the template name without sharing a
                    // type.
                    Method getTemplateTypeName = p.getClass().getMethod("getTemplateTypeName");
                    // A null return is treated by the switch below like the empty default, since
                    // a switch on a null string is not allowed.
                    templateName = (String) getTemplateTypeName.invoke(p);
                } catch (NoSuchMethodException e) {
                    // Expected when the parent does not declare getTemplateTypeName.
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    // Access or invocation failures are logged and leave templateName empty, which
                    // yields type 0.
                    LogUtil.logErrorWithThrowable("Cannot access method getTemplateTypeName: ", e);
                }
            } else {
                // With no parent there is no template name to look up, so the type stays 0.
                templateName = "";
            }

            switch (templateName == null ? "" : templateName) {
                case "small_template":
                    type = 1;
                    break;
                case "medium_template":
                    type = 2;
                    break;
                default:
                    break;
            }

            try {
                // native_template_type is written whenever the flag is on, even when no template
                // name was found.
                viewSignals.put("native_template_type", type);
            } catch (JSONException jse) {
                LogUtil.logErrorWithThrowable("Could not log native template signal to JSON", jse);
            }

        }
        return viewSignals;
    }

    // Determines whether the ad view is inside a ScrollView or, when that check is turned off,
    // inside an AdapterView that reports a position for it. Iterates through the parents of the ad
    // view until a matching container is found or the parent is null.
    public static JSONObject buildScrollContainmentSignals(View adView) {
        // A null ad view returns an empty object without the containment key.
        JSONObject outputSignal = new JSONObject();
        if (adView == null) {
            return outputSignal;
        }
        try {
            // The flag selects which of the two containment tests runs; both write the same key,
            // so the output does not show which test was used.
            if (AppSettings2.INSTANCE.flagStore
                    .get(Flags.CHECK_SCROLL_VIEW_CONTAINMENT)) {
                ActivityInsets activityInsets = AppComponents.instance.cache;
                boolean scrollContainerFound = false;
                ViewParent intermediateParent = adView.getParent();
                // The loop stops without advancing once a ScrollView is found, so
                // intermediateParent is non-null exactly when one exists.
                while (intermediateParent != null && !scrollContainerFound) {
                    if (intermediateParent instanceof ScrollView) {
                        scrollContainerFound = true;
                    } else {
                        intermediateParent = intermediateParent.getParent();
                    }
                }
                boolean isAdViewInScrollContainer = intermediateParent != null;
                outputSignal.put("contained_in_scroll_view", isAdViewInScrollContainer);
            } else {
                ActivityInsets activityInsets = AppComponents.instance.cache;
                boolean adapterContainerFound = false;
                ViewParent intermediateParent = adView.getParent();
                while (intermediateParent != null && !adapterContainerFound) {
                    if (intermediateParent instanceof AdapterView) {
                        adapterContainerFound = true;
                    } else {
                        intermediateParent = intermediateParent.getParent();
                    }
                }
                // An AdapterView ancestor only counts if its getPositionForView gives a real
                // position; INVALID_POSITION gives false, the same as having no AdapterView
                // ancestor.
                int adIndexInContainer =
                        intermediateParent != null ? ((AdapterView) intermediateParent)
                                        .getPositionForView(adView)
                                : AdapterView.INVALID_POSITION;
                boolean isAdViewInScrollContainer =
                        (adIndexInContainer != AdapterView.INVALID_POSITION);
                outputSignal.put("contained_in_scroll_view", isAdViewInScrollContainer);
            }
        } catch (Exception e) {
        }
        // Any exception is swallowed silently, and the object is then returned with whatever it
        // holds, possibly empty.
        return outputSignal;
    }

    /**
     * Converts a pixel rectangle to dp JSON: Rect(10, 20, 110, 70) gives width 100, height 50, x
     * 10 and y 20 before toDp, labelled relative to self; a JSONException goes to the caller.
     */
    public static JSONObject rectToJson(Context context, Rect rect) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("width", SessionIdProvider.INSTANCE.clock
                .toDp(context, rect.right - rect.left));
        obj.put("height", SessionIdProvider.INSTANCE.clock
                .toDp(context, rect.bottom - rect.top));
        obj.put("x", SessionIdProvider.INSTANCE.clock
                .toDp(context, rect.left));
        obj.put("y", SessionIdProvider.INSTANCE.clock
                .toDp(context, rect.top));
        obj.put("relative_to", "self");
        return obj;
    }

    /**
     * Checks in order: when the config switch is off the result is false; when the override flag
     * is on its stored value is returned whatever the package; otherwise the package name is
     * matched against the configured list.
     */
    public static boolean isTestPackage(Context context, AdConfig adConfig) {
        if (!adConfig.testPackageCheckEnabled) {
            return false;
        }
        if (AppSettings2.INSTANCE.flagStore
                .get(Flags.TEST_PACKAGE_OVERRIDE_ENABLED)) {
            return AppSettings2.INSTANCE.flagStore
                    .get(Flags.TEST_PACKAGE_OVERRIDE_VALUE);
        }
        String testPackages =
                AppSettings2.INSTANCE.flagStore
                        .get(Flags.TEST_PACKAGE_NAMES);
        // An empty list or a null context gives false before getPackageName is called.
        if (testPackages.isEmpty() || context == null) {
            return false;
        }
        String thisPackage = context.getPackageName();

        Iterable<String> testPackagesIterable =
                TextSplitter.on(new SingleCharMatcher(';'))
                        .split(testPackages);

        // Each entry of the ';'-separated list is compared with equals, so with "a.b;c.d" and
        // package "c.d" the second entry matches and returns true.
        for (String testPackage : testPackagesIterable) {
            if (testPackage.equals(thisPackage)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVersionAllowed(int serverVersionCode) {
        // Rejects a code only when LIMIT_SERVER_VERSION is on, ALLOW_NEWER_SERVER_VERSIONS is off
        // and the code is above 15299999; under those flags 15300000 gives false and 15299999
        // gives true, and every other flag combination allows all codes.
        if (AppSettings2.INSTANCE.flagStore
                .get(Flags.LIMIT_SERVER_VERSION)
                && !AppSettings2.INSTANCE.flagStore
                        .get(Flags.ALLOW_NEWER_SERVER_VERSIONS)) {
            if (serverVersionCode > 15299999) {
                return false;
            }
        }
        return true;
    }

    public static Point getTouchPointInView(MotionEvent ev, View v) {
        int[] locationOnScreen = getLocationOnScreen(v);
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        // The cast truncates each raw value before the view's screen position is subtracted: raw
        // (150.7, 300.2) with the view at (100, 250) gives (50, 50), and a null view leaves the
        // raw screen coordinates unchanged.
        return new Point((int) rawX - locationOnScreen[0], (int) rawY - locationOnScreen[1]);
    }

    public static String getQueryInfoType(AdResponseInfo responseInfo) {
        // A null response maps to "unspecified".
        if (!hasResponse(responseInfo)) {
            return "unspecified";
        }
        Bundle extras = responseInfo.request.params.requestInfo.extras;
        String queryInfoType =
                extras == null
                        ? "unspecified"
                        : extras.getString("query_info_type");
        // A missing extras bundle, a missing key (getString returns null) or an empty string all
        // give "unspecified".
        if (TextUtils.isEmpty(queryInfoType)) {
            return "unspecified";
        }
        // The seven known requester names become their digit, so "requester_type_3" returns "3",
        // and any other non-empty value is returned unchanged.
        switch (queryInfoType) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            default:
                return queryInfoType;
        }
    }

    public static boolean hasResponse(final AdResponseInfo info) {
        // Checks only the outer object; callers still dereference request, params and requestInfo
        // without further null checks.
        return info != null;
    }

    public static int[] getLocationOnScreen(final View view) {
        int[] location = new int[2];
        // A null view leaves the array as {0, 0} instead of throwing, so callers receive the
        // screen origin.
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }

    public static String getQueryId(final AdResponseInfo info) {
        // A null info gives an empty string rather than null.
        return !hasResponse(info) ? "" : info.request.params.requestInfo.requestAgent;
    }

    public static void updateAdDebugLogging(final Context context) {
        boolean isDevelopmentSettingsEnabled = false;
        // Acts only when the client flag is on and the system developer-options setting is
        // non-zero; a failure while reading the setting is logged and treated as off.
        if (ClientFlags.CHECK_DEVELOPMENT_SETTINGS.get()) {
            try {
                isDevelopmentSettingsEnabled =
                        Settings.Global.getInt(
                                        context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
                                != 0;
            } catch (Exception e) {
                LogUtil.logWarningWithThrowable("Fail to determine debug setting.", e);
            }
        } else {
            isDevelopmentSettingsEnabled = false;
        }
        if (!isDevelopmentSettingsEnabled) {
            return;
        }
        boolean enableAdDebugLogging;
        // Reads initialized under ParamsWriter.LOCK so the value matches what writers holding the
        // same lock have set.
        synchronized (ParamsWriter.LOCK) {
            enableAdDebugLogging = ParamsWriter.initialized;
        }

        // The update is submitted only while not yet initialized; the method does not wait for the
        // future and only attaches logging to it.
        if (!enableAdDebugLogging) {
            AdIdDebugUpdater adIdDebugUpdater = new AdIdDebugUpdater(context);
            ListenableFuture<?> updateFuture = adIdDebugUpdater.submit();
            LogUtil.logInfo("Updating ad debug logging enablement.");
            ParcelReader.attachLogging(updateFuture,
                    "AdDebugLogUpdater.updateEnablement");
        }
    }

    public static JSONObject buildAssetViewsSignals(Context context, Map<String,
            WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableAssetViews,
            View rootView) {
        JSONObject assetViewsSignals = new JSONObject();
        // A null asset map or root view returns an empty object.
        if (assetViews == null || rootView == null) {
            return assetViewsSignals;
        }

        int[] rootViewLocation = getLocationOnScreen(rootView);
        for (Map.Entry<String, WeakReference<View>> nativeAsset : assetViews.entrySet()) {
            View view = nativeAsset.getValue().get();
            // Assets whose views have been garbage collected are skipped and get no entry.
            if (view == null) {
                continue;
            }

            int[] assetViewOnScreen = getLocationOnScreen(view);

            JSONObject assetJson = new JSONObject();
            JSONObject assetFrame = new JSONObject();
            try {
                assetFrame.put("width", SessionIdProvider.INSTANCE.clock
                        .toDp(context, view.getMeasuredWidth()));
                assetFrame.put("height", SessionIdProvider.INSTANCE.clock
                        .toDp(context, view.getMeasuredHeight()));
                // Positions are offsets from the root view: an asset at screen (120, 400) with the
                // root at (100, 300) gives x 20 and y 100 before toDp.
                assetFrame.put("x", SessionIdProvider.INSTANCE.clock
                        .toDp(context, assetViewOnScreen[0] - rootViewLocation[0]));
                assetFrame.put("y", SessionIdProvider.INSTANCE.clock
                        .toDp(context, assetViewOnScreen[1] - rootViewLocation[1]));
                assetFrame.put("relative_to", "ad_view");
                assetJson.put("frame", assetFrame);

                JSONObject boundingBox;
                Rect rect = new Rect();
                // getLocalVisibleRect gives the rectangle in the view's own coordinates, which
                // rectToJson labels relative to self; an invisible asset gets a zero-size box at
                // its frame offset instead.
                if (view.getLocalVisibleRect(rect)) {
                    boundingBox = rectToJson(context, rect);
                } else {
                    // View is not visible.
                    boundingBox = new JSONObject();
                    boundingBox.put("width", 0);
                    boundingBox.put("height", 0);
                    boundingBox.put(
                            "x", SessionIdProvider.INSTANCE.clock
                                    .toDp(context, assetViewOnScreen[0] - rootViewLocation[0]));
                    boundingBox.put(
                            "y", SessionIdProvider.INSTANCE.clock
                                    .toDp(context, assetViewOnScreen[1] - rootViewLocation[1]));
                    boundingBox.put("relative_to", "ad_view");
                }
                assetJson.put("visible_bounds", boundingBox);

                // Text assets also report the current colour as a packed int, the text size in
                // pixels and the current text.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    assetJson.put("text_color", textView.getCurrentTextColor());
                    assetJson.put("font_size", textView.getTextSize());
                    assetJson.put("text", textView.getText());
                }

                // An asset counts as clickable only when its key is in the clickable map and the
                // view itself is clickable; a null clickable map makes every asset non-clickable.
                boolean isClickable = clickableAssetViews != null
                        && clickableAssetViews.containsKey(nativeAsset.getKey())
                        && view.isClickable();
                assetJson.put("is_clickable", isClickable);

                assetViewsSignals.put(nativeAsset.getKey(), assetJson);
            } catch (JSONException jse) {
                // A JSON failure drops only the current asset, and the loop goes on to the next
                // one.
                LogUtil.logWarning("Unable to get asset views information");
            }
        }
        return assetViewsSignals;
    }
}

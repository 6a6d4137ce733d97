/*
 * Gathers display metrics, content size, device capabilities and the web view's screen position
 * when a message arrives, then sends them to the ad's script as events, ending with the ready
 * event. handleMessage runs the sequence: screen and content sizes in dp go through setMetrics, a
 * capabilities JSON is dispatched, and setDefaultPosition sends position and size before the ready
 * event carrying the script version. The default width and height fields are shared by both
 * methods: handleMessage sets them to the screen size for fluid ads, and otherwise
 * setDefaultPosition derives them from the view size.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * MRAID Ready Event Dispatcher
 * </p>
 * <p>
 * Queries the device for MRAID specific information and dispatches
 * the ready event.
 * </p>
 */
public final class MraidReadyDispatcher extends MraidBridge implements ResultCallbackKey {


    // Rendering width, height and density.
    public float density;
    public final CapabilityChecker capabilities;
    public DisplayMetrics displayMetrics;
    /**
     * Sizes are in dp; -1 means handleMessage has not computed the value yet.
     */
    public int screenWidth = -1;
    public int screenHeight = -1;
    public int contentWidth = -1;
    public int contentHeight = -1;
    /**
     * Filled in handleMessage for fluid ads and in setDefaultPosition otherwise, then sent with
     * the default position.
     */
    public int defaultWidth = -1;
    public int defaultHeight = -1;
    public int rotation;
    public final Context context;
    public final AdWebView webView;

    public final WindowManager windowManager;

    public MraidReadyDispatcher(final AdWebView webView,
                                final Context context, final CapabilityChecker capabilities) {
        super(webView, "");

        this.webView = webView;
        this.context = context;
        this.capabilities = capabilities;
        this.windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public final void handleMessage(final Object source, final Map obj) {
        // Collect system metrics
        this.displayMetrics = new DisplayMetrics();

        final Display defaultDisplay = this.windowManager.getDefaultDisplay();
        defaultDisplay.getMetrics(this.displayMetrics);

        this.density = this.displayMetrics.density;
        this.rotation = defaultDisplay.getRotation();
        // Pixels become dp by dividing by density and rounding, for example 1080 px at density
        // 2.625 gives 411.43, rounded to 411.
        screenWidth = Math.round(this.displayMetrics.widthPixels / this.displayMetrics.density);
        screenHeight = Math.round(this.displayMetrics.heightPixels / this.displayMetrics.density);

        final Activity activity = this.webView.getActivity();
        // Without an activity window, the content size falls back to the full screen size.
        if (activity != null && activity.getWindow() != null) {
            // size[0] and size[1] are read as pixel width and height and converted to dp with the
            // same metrics.
            final int[] size = AppComponents.instance.cache.getWindowInsets(activity);
            contentWidth = AdUtils.INSTANCE.clock.pxToDp(this.displayMetrics, size[0]);
            contentHeight = AdUtils.INSTANCE.clock.pxToDp(this.displayMetrics, size[1]);
        } else {
            contentWidth = screenWidth;
            contentHeight = screenHeight;
        }

        // Gather default width and height.
        if (this.webView.getAdSize() != null && this.webView.getAdSize().isFluid()) {
            this.defaultWidth = this.screenWidth;
            this.defaultHeight = this.screenHeight;
        } else {
            // Non-fluid ads get their default size later in setDefaultPosition; here the view is
            // only measured with both specs set to 0.
            this.webView.measure(0, 0);
        }

        // Update screen metrics to SDK
        setMetrics(this.screenWidth, this.screenHeight, this.contentWidth, this.contentHeight, this.density,
                this.rotation);

        // Update capabilities to SDK
        final boolean canInlineVideo = true;
        // Tel and sms support are probed with dial and view intents on bare scheme URIs.
        final boolean canTel = this.capabilities.canHandle(new Intent(
                Intent.ACTION_DIAL).setData(Uri.parse("tel:")));
        final boolean canSms = this.capabilities.canHandle(new Intent(
                Intent.ACTION_VIEW).setData(Uri.parse("sms:")));

        final boolean canCalendar = this.capabilities.hasCalendar();
        final boolean canStorePicture = this.capabilities.canStorePicture();
        JSONObject capabilities;
        try {
            capabilities = new JSONObject()
                    .put("sms", canSms)
                    .put("tel", canTel)
                    .put("calendar", canCalendar)
                    .put("storePicture", canStorePicture)
                    .put("inlineVideo", canInlineVideo);
        } catch (JSONException e) {
            LogUtil.logErrorWithThrowable("Error occurred while obtaining the MRAID capabilities.", e);
            // A JSON failure still dispatches the features event, with a null payload.
            capabilities = null;
        }
        this.webView.dispatchAfmaEvent("onDeviceFeaturesReceived", capabilities);

        // Update view position to SDK
        final int[] xy = new int[2];
        // Location is in screen pixels and is converted to dp before being passed on.
        this.webView.getLocationOnScreen(xy);
        // Runs before the ready event, so the position event reaches the script first.
        setDefaultPosition(AdUtils.INSTANCE.clock.toDp(this.context, xy[0]),
                AdUtils.INSTANCE.clock.toDp(this.context, xy[1]));

        // Dispatch ready event
        if (LogUtil.isLoggable(Log.VERBOSE)) {
            LogUtil.logInfo("Dispatching Ready Event.");
        }
        // The script version from the web view's version info goes into the ready event under
        // "js".
        final String mraidJS = this.webView.getVersionInfo().afmaVersion;
        JSONObject readyEventData;
        try {
            readyEventData = new JSONObject().put("js", mraidJS);
            eventSink.dispatchAfmaEvent("onReadyEventReceived", readyEventData);
        } catch (JSONException e) {
            LogUtil.logErrorWithThrowable("Error occurred while dispatching ready Event.", e);
        }
    }

    /**
     * <p>
     * Sets view default position to MRAID JS code.
     * </p>
     *
     * @param x
     *            The x coordinate.
     * @param y
     *            The y coordinate.
     */
    public final void setDefaultPosition(final int x, final int y) {
        int statusBarHeight = 0;
        // The status bar height is subtracted only when the context is an Activity; otherwise it
        // stays 0.
        if (this.context instanceof Activity) {
            final int[] contentInsets = AppComponents.instance.cache.getContentInsets((Activity) this.context);
            statusBarHeight = contentInsets[0];
        }

        // For fluid ads the default size already set in handleMessage is kept unchanged.
        if (this.webView.getAdSize() == null || !this.webView.getAdSize().isFluid()) {
            int w = this.webView.getWidth();
            int h = this.webView.getHeight();
            // With the flag on, a zero view dimension falls back to the ad size's width or height,
            // or 0 when there is no ad size.
            if (AppSettings2.settings.flags.get(Flags.clientSizeFlag)) {
                if (w == 0) {
                    w = this.webView.getAdSize() != null ? this.webView.getAdSize().width : 0;
                }
                if (h == 0) {
                    h = this.webView.getAdSize() != null ? this.webView.getAdSize().height : 0;
                }
            }
            // View dimensions are converted to dp before being reported.
            this.defaultWidth = AdUtils.INSTANCE.clock.toDp(this.context, w);
            this.defaultHeight = AdUtils.INSTANCE.clock.toDp(this.context, h);
        }

        // The reported y is shifted up by the status bar, for example y 200 with a 24 inset gives
        // 176.
        final int absY = y - statusBarHeight;
        final int width = this.defaultWidth;
        final int height = this.defaultHeight;
        try {
            final JSONObject defaultPosition = new JSONObject()
                    .put("x", x).put("y", absY).put("width", width)
                    .put("height", height);
            eventSink.dispatchAfmaEvent("onDefaultPositionReceived", defaultPosition);
        } catch (JSONException e) {
            LogUtil.logErrorWithThrowable("Error occurred while dispatching default position.", e);
        }

        // The web view client is cast to AdWebViewClient to reach its position state.
        final AdWebViewClient adWebViewClient = (AdWebViewClient) this.webView
                .getWebViewClient();
        final PositionState viewabilityState = adWebViewClient.viewabilityState;
        if (viewabilityState != null) {
            // The position state receives the unadjusted y, unlike the dispatched event, which
            // uses absY.
            viewabilityState.x = x;
            viewabilityState.y = y;
        }
    }

}

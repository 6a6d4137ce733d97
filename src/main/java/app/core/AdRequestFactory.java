/*
 * Turns JSON ad fields into asynchronous results: image descriptors, an HTML web view, colors and
 * mute reasons. Image loading fans out from loadImages to loadImage, where each image is either
 * returned at once as a Uri or queued for download, decoded on the image cache's executor and
 * wrapped on this factory's executor. loadHtmlAd derives a size through createAdSize and hands it
 * with the HTML to the web view coordinator, then runs a readiness check on the result. Most other
 * fields are dependencies held for callers, and the static helpers parse single JSON objects and
 * return null on missing data.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestFactory {

    public final Context context;
    public final Executor executor;
    public final ImageCache imageCache;
    public final TouchListenerHolder networkClient;
    public final zzcgz htmlLoader;
    public final DependencyBundle cacheManager;
    public final AdSettings fetchPolicy;
    public final SettingsSource clock;
    public final ScheduledExecutorService scheduler;
    public final ClockSource sessionStore;
    public final ContextSource eventSink;
    public final ExecutorSource analytics;
    /**
     * Only the mediaContent of the ConfigSource passed to the constructor is kept here, not the
     * source itself.
     */
    public final zzblv adUnitConfig;
    public final Coordinator webViewPool;
    public final DatabaseUtils metrics;
    public final DataHolder logger;

    /**
     * Returns an empty list future for a null or empty array. Otherwise only the first entry is
     * loaded unless allImages is set: with three entries and allImages false, count is 1. Each
     * entry goes through loadImage, so a missing object or URL yields a null element; the futures
     * are combined with ListFuture and the list is passed through NullFilterFunction.INSTANCE on
     * executor.
     */
    public final ListenableFuture<List<AdImage>> loadImages(
            JSONArray imagesArray,
            boolean zeroScale,
            boolean allImages) {
        if (imagesArray == null || imagesArray.length() <= 0) {
            return TaskUtils.immediateFuture(Collections.emptyList());
        }

        List<ListenableFuture<AdImage>> futures = new ArrayList<>();
        int count = allImages ? imagesArray.length() : 1;
        for (int i = 0; i < count; i++) {
            futures.add(loadImage(imagesArray.optJSONObject(i), zeroScale));
        }

        return TaskUtils.transform(
                new ListFuture<>(ImmutableList.copyOf(futures)),
                NullFilterFunction.INSTANCE,
                executor);
    }

    /**
     * Missing width and height default to 0, which createAdSize maps to the native size. Starting
     * from an already completed null future makes AdRequestTask run on the coordinator's own
     * executor, and WebViewReadyCheck then runs on DirectExecutor against that web view future.
     */
    public final ListenableFuture<AdWebView> loadHtmlAd(
            JSONObject adObj,
            AdConfig adConfig,
            CommonConfig commonConfig) {
        String baseUrl = adObj.optString("base_url");
        String html = adObj.optString("html");

        int width = adObj.optInt("width", 0);
        int height = adObj.optInt("height", 0);
        zzbdl size = createAdSize(width, height);

        Coordinator factory = this.webViewPool;
        // Throws NullPointerException here if no coordinator was set, before anything is
        // scheduled.
        factory.getClass();
        ListenableFuture<AdWebView> webViewFuture = TaskUtils.transformAsync(
                TaskUtils.immediateFuture(null),
                new AdRequestTask(factory, size, adConfig, commonConfig, baseUrl, html),
                factory.executor);

        return TaskUtils.transformAsync(webViewFuture, new WebViewReadyCheck(webViewFuture), DirectExecutor.INSTANCE);
    }

    /**
     * Yields a null image, not a failure, when the object is null or its url is empty. Defaults
     * are scale 1.0, transparent true, and width and height -1.
     */
    public final ListenableFuture<AdImage> loadImage(JSONObject imageObj, boolean zeroScale) {
        if (imageObj == null) {
            return TaskUtils.immediateFuture(null);
        }
        String url = imageObj.optString("url");
        if (TextUtils.isEmpty(url)) {
            return TaskUtils.immediateFuture(null);
        }

        double scale = imageObj.optDouble("scale", 1.0);
        boolean transparent = imageObj.optBoolean("is_transparent", true);
        int width = imageObj.optInt("width", -1);
        int height = imageObj.optInt("height", -1);

        // With zeroScale the image is described only by its parsed Uri and no download is made.
        if (zeroScale) {
            return TaskUtils.immediateFuture(new AdImage(null, Uri.parse(url), scale, width, height));
        }

        // Fails with NullPointerException before anything is queued if the image cache has no
        // source.
        Objects.requireNonNull(imageCache.source);
        SettableFuture bitmapFuture = new SettableFuture<>();
        // The queued request completes bitmapFuture; BitmapDecoder then runs on the image cache's
        // executor, and AdImageBuilder runs on this factory's executor.
        ImageRequestQueue.instance.add(new ImageRequest(url, null, bitmapFuture));
        ListenableFuture<AdImage> adImage = TaskUtils.transform(
                TaskUtils.transform(
                        bitmapFuture,
                        new BitmapDecoder(this.imageCache, scale, transparent),
                        this.imageCache.executor),
                new AdImageBuilder(url, scale, width, height),
                this.executor);

        // A missing require key reads as false, so by default a failed load is caught rather than
        // failing the result.
        return withOptionalFallback(imageObj.optBoolean("require"), adImage);
    }

    /**
     * Only a 0 by 0 request gives the native size; 320 by 0 still builds an explicit size of 320
     * by 0.
     */
    public final zzbdl createAdSize(int width, int height) {
        return (width == 0 && height == 0)
                ? zzbdl.nativeSize()
                : new zzbdl(this.context, new AdSize(width, height));
    }

    /**
     * When required, RequiredImageCheck sees the result through transformAsync; otherwise any
     * Exception from the future is handed to ImageFailureFallback. Both steps run on
     * DirectExecutor.
     */
    public static ListenableFuture withOptionalFallback(boolean required, ListenableFuture future) {
        return required
                ? TaskUtils.transformAsync(future, new RequiredImageCheck(future), DirectExecutor.INSTANCE)
                : TaskUtils.catching(
                        future,
                        Exception.class,
                        new ImageFailureFallback(),
                        DirectExecutor.INSTANCE);
    }

    /**
     * A missing color object, a missing r, g or b, or a non-integer value throws JSONException and
     * yields null; r 255, g 0, b 0 yields opaque red through Color.rgb.
     */
    public static Integer parseColor(JSONObject parent, String colorName) {
        try {
            JSONObject colorObj = parent.getJSONObject(colorName);
            return Color.rgb(
                    colorObj.getInt("r"),
                    colorObj.getInt("g"),
                    colorObj.getInt("b"));
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * Returns null unless both reason and ping_url are present and non-empty.
     */
    public static final MuteThisAdReasonStub parseActionResult(JSONObject actionResult) {
        if (actionResult == null) {
            return null;
        }
        String reason = actionResult.optString("reason");
        String pingUrl = actionResult.optString("ping_url");
        return (TextUtils.isEmpty(reason) || TextUtils.isEmpty(pingUrl))
                ? null
                : new MuteThisAdReasonStub(reason, pingUrl);
    }

    public AdRequestFactory(
            Context context,
            ImageCache imageCache,
            TouchListenerHolder networkClient,
            zzcgz htmlLoader,
            DependencyBundle cacheManager,
            AdSettings fetchPolicy,
            Executor executor,
            ConfigSource config,
            Coordinator webViewFactory,
            ClockSource sessionStore,
            ScheduledExecutorService scheduler,
            ContextSource eventSink,
            ExecutorSource analytics,
            SettingsSource clock,
            DatabaseUtils metrics,
            DataHolder logger) {
        this.context = context;
        this.imageCache = imageCache;
        this.networkClient = networkClient;
        this.htmlLoader = htmlLoader;
        this.cacheManager = cacheManager;
        this.fetchPolicy = fetchPolicy;
        this.executor = executor;
        this.adUnitConfig = config.mediaContent;
        this.webViewPool = webViewFactory;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;
        this.eventSink = eventSink;
        this.analytics = analytics;
        this.clock = clock;
        this.metrics = metrics;
        this.logger = logger;
    }
}

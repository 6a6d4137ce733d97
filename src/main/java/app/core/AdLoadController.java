/*
 * Builds per-request ad components that produce signal strings, and classifies and rewrites ad
 * URLs. generateSignals unwraps the caller's context, builds a component through buildAdRequest
 * and hands the component's asynchronous signals to the callback on the component's callback
 * executor. fetchSignals chains a signals request through a fetch task, a timeout and a mapping
 * step, and hands any Exception to ErrorMapper. Feature flags are read once in the constructor.
 * sendSignal reads two further flags on each call to choose between CSI events and an event
 * builder.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzcam;
import com.google.android.gms.internal.ads.zzcfr;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdLoadController extends SignalGeneratorStub {
    /**
     * Host suffixes and path fragments that mark a click URL; matchesUrl needs one of each to
     * match.
     */
    public static final List<String> CLICK_HOSTS = new ArrayList<>(Arrays.asList(new String[]{".doubleclick.net", ".googleadservices.com"}));
    public static final List<String> CLICK_PATHS = new ArrayList<>(Arrays.asList(new String[]{"/aclk", "/pcs/click"}));
    /**
     * View URLs use a third host suffix besides these two, and their own path fragments; isViewUrl
     * checks against this pair of lists.
     */
    public static final List<String> VIEW_HOSTS = new ArrayList<>(Arrays.asList(new String[]{".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"}));
    public static final List<String> VIEW_PATHS = new ArrayList<>(Arrays.asList(new String[]{"/pagead/adview", "/pcs/view", "/pagead/conversion"}));
    public final boolean viewSignalsEnabled;
    public final AdsComponent component;
    /**
     * Replaced by the unwrapped context on every generateSignals call.
     */
    public Context context;
    public final AdStateHelper adStateHelper;
    public final boolean clickSignalsEnabled;
    public final ComponentState dataHolder;
    public final boolean clickSignalsAsync;
    public final CsiReporter eventReporter;
    public final String clickSignalsParam;
    public final boolean viewSignalsAsync;
    public final String viewSignalsParam;
    public final String extraSignalsParam;
    public final ListenableExecutorService listeningExecutor;
    public String lastUrl;
    public final zzcgz clientOptions;
    public zzcam adViews;
    public final ScheduledExecutorService scheduler;
    public final SettingsSource settingsSource;
    public Point size = new Point();
    public Point offset = new Point();
    /**
     * Backed by a WeakHashMap, so being in this set does not keep a web view from being
     * garbage-collected.
     */
    public final Set<WebView> webViews = Collections.newSetFromMap(new WeakHashMap<>());
    public final EventBuilderFactory contextSource;
    public final ValueProvider<SignalRequest> signalsSource;
    public final AtomicInteger counter = new AtomicInteger(0);

    public AdLoadController(AdsComponent component, Context context, AdStateHelper adStateHelper, ValueProvider<SignalRequest> signalsSource, ListenableExecutorService listeningExecutor, ScheduledExecutorService scheduler, EventBuilderFactory contextSource, CsiReporter eventReporter, SettingsSource settingsSource, zzcgz clientOptions) {
        this.component = component;
        this.context = context;
        this.adStateHelper = adStateHelper;
        this.signalsSource = signalsSource;
        this.listeningExecutor = listeningExecutor;
        this.scheduler = scheduler;
        this.dataHolder = component.componentState();
        this.contextSource = contextSource;
        this.eventReporter = eventReporter;
        this.settingsSource = settingsSource;
        this.clientOptions = clientOptions;
        // Flag values are captured once here, so later flag changes do not reach an existing
        // controller.
        this.clickSignalsEnabled = AppSettings2.INSTANCE.flags.get(Flags.CLICK_SIGNALS_ENABLED).booleanValue();
        this.viewSignalsEnabled = AppSettings2.INSTANCE.flags.get(Flags.VIEW_SIGNALS_ENABLED).booleanValue();
        this.clickSignalsAsync = AppSettings2.INSTANCE.flags.get(Flags.CLICK_SIGNALS_ASYNC).booleanValue();
        this.viewSignalsAsync = AppSettings2.INSTANCE.flags.get(Flags.VIEW_SIGNALS_ASYNC).booleanValue();
        this.clickSignalsParam = AppSettings2.INSTANCE.flags.get(Flags.CLICK_SIGNALS_PARAM);
        this.viewSignalsParam = AppSettings2.INSTANCE.flags.get(Flags.VIEW_SIGNALS_PARAM);
        this.extraSignalsParam = AppSettings2.INSTANCE.flags.get(Flags.EXTRA_SIGNALS_PARAM);
    }

    /**
     * True when the path contains any listed fragment and the host ends with any listed suffix.
     * The lists are tried independently, so any fragment may pair with any suffix. A URI with no
     * host or no path, such as a relative one, never matches.
     */
    public static boolean matchesUrl(Uri uri, List<String> paths, List<String> hosts) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String str : paths) {
            if (path.contains(str)) {
                for (String str2 : hosts) {
                    if (host.endsWith(str2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Inserts key=value right before an existing adurl parameter, or appends it when there is none.
    public static final Uri appendClickParam(Uri uri, String key, String value) {
        String uri2 = uri.toString();
        int indexOf = uri2.indexOf("&adurl=");
        if (indexOf == -1) {
            indexOf = uri2.indexOf("?adurl=");
        }
        if (indexOf != -1) {
            int i2 = indexOf + 1;
            StringBuilder sb = new StringBuilder(uri2.substring(0, i2));
            LogStrings.appendAll4Void(sb, key, "=", value, "&");
            sb.append(uri2.substring(i2));
            return Uri.parse(sb.toString());
        }
        // With no adurl parameter, the pair goes through Uri.Builder, which encodes it and adds it
        // at the end of the query.
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    public static boolean isViewUrl(Uri uri) {
        return matchesUrl(uri, VIEW_PATHS, VIEW_HOSTS);
    }

    public static void sendSignal(AdLoadController adLoadController, String eventName, String key, String errorMessage) {
        // Logging stays off unless this flag is set; it is checked on every call, not once per
        // controller.
        if (!AppSettings2.INSTANCE.flags.get(Flags.SIGNAL_LOGGING_ENABLED).booleanValue()) {
            return;
        }
        // With CSI reporting on, the event name becomes the CSI event's name and the builder path
        // is skipped. Otherwise the name goes out as the "action" parameter.
        if (AppSettings2.INSTANCE.flags.get(Flags.CSI_REPORTING_ENABLED).booleanValue()) {
            CsiEvent csiEvent = CsiEvent.create(eventName);
            csiEvent.params.put(key, errorMessage);
            adLoadController.eventReporter.report(csiEvent);
            return;
        }
        EventBuilder eventBuilder = adLoadController.contextSource.newBuilder();
        eventBuilder.params.put("action", eventName);
        eventBuilder.params.put(key, errorMessage);
        eventBuilder.send();
    }

    @Override
    public final void generateSignals(IObjectWrapper wrappedContext, zzcfr request, SignalCallback callback) {
        // The field is overwritten before the request is built, so later uses of the controller
        // see the most recent caller's context.
        this.context = (Context) ObjectUnwrapper.unwrap(wrappedContext);
        AsyncValue signals = buildAdRequest(this.context, request.adUnitId, request.requestString, request.adSize, request.adRequest).getSignals();
        // CallbackListener is given the future itself, so SignalsCallback can read its outcome
        // once it completes.
        signals.addListener(new CallbackListener<>(signals, new SignalsCallback(this, callback)), this.component.callbackExecutor());
    }

    public final SignalComponent buildAdRequest(Context requestContext, String adUnitId, String requestString, zzbdl adSize, zzbdg adRequest) {
        zzbdg request;
        ComponentFactory factory = this.component.newComponentFactory();
        AdLoadContext adLoadContext = new AdLoadContext();
        adLoadContext.context = requestContext;
        AdRequestBuilder2 adRequestBuilder2 = new AdRequestBuilder2();
        // A null ad unit id becomes the literal "adUnitId" and a null size becomes a default
        // zzbdl, so the builder never receives null for either.
        adRequestBuilder2.adUnitId = adUnitId == null ? "adUnitId" : adUnitId;
        // With no caller request, a default zzbdg is built from fixed constants, empty bundles and
        // empty lists.
        if (adRequest == null) {
            Bundle bundle = new Bundle();
            request = new zzbdg(8, -1L, bundle, -1, new ArrayList<>(), false, -1, false, null, null, null, null, new Bundle(), new Bundle(), new ArrayList<>(), null, null, false, null, -1, null, new ArrayList<>(), 60000, null);
        } else {
            request = adRequest;
        }
        adRequestBuilder2.adRequestHolder = request;
        adRequestBuilder2.adSize = adSize == null ? new zzbdl() : adSize;
        adLoadContext.config = adRequestBuilder2.build();
        // Both modules are placed on the factory before build: the context module carries the
        // finished config, and the string module carries the caller's request string, which may be
        // null.
        factory.contextModule = new ServiceConfig(adLoadContext);
        StringHolder stringHolder = new StringHolder();
        stringHolder.value = requestString;
        factory.stringModule = new SourceHolder(stringHolder);
        // Sets created and discarded; none is kept
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        return factory.build();
    }

    public final AsyncValue<String> fetchSignals(String adUrl) {
        // A one-element slot passed to both the fetch task and the completion listener, so a value
        // placed there by one is visible to the other.
        SignalRequest[] signalRequestArr = new SignalRequest[1];
        // The listener added next runs once this chain completes, whether it succeeded or failed.
        AsyncValue transformAsync = TaskUtils.transformAsync(this.signalsSource.get(), new SignalFetchTask(this, signalRequestArr, adUrl), this.listeningExecutor);
        ((AbstractAsyncValue) transformAsync).addListener(new AddItemsTask(this, signalRequestArr), this.listeningExecutor);
        // Wrapping order: the fetch chain is bounded by the SIGNALS_TIMEOUT_MS flag on the
        // scheduler, its result is mapped by SignalsMapper, and any Exception from the fetch, the
        // timeout or the mapping is handed to ErrorMapper.
        return TaskUtils.catching(TaskUtils.transform((ListenableFutureWrapper) TaskUtils.withTimeout(ListenableFutureWrapper.from(transformAsync), ((Integer) AppSettings2.INSTANCE.flags.get(Flags.SIGNALS_TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS, this.scheduler), SignalsMapper.INSTANCE, this.listeningExecutor), Exception.class, ErrorMapper.INSTANCE, this.listeningExecutor);
    }

    public final boolean hasViews() {
        zzcam views = this.adViews;
        // True only when the views object and its COM8 list both exist and the list holds at least
        // one entry. The adViews field is read once into a local.
        return (views == null || views.COM8 == null || views.COM8.isEmpty()) ? false : true;
    }
}

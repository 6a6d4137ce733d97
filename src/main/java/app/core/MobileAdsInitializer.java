/*
 * Coordinates one-time SDK startup and keeps a status entry per adapter. The constructor stores
 * its collaborators, records the start time and seeds the MobileAds entry as not ready. initialize
 * takes one of two paths. It starts asynchronous setup only when the mock-version flag is off,
 * sdkVersion meets the configured minimum and enabled is true. Otherwise it marks setup as
 * finished and failed straight away. Either way, initialized ends up true, so later calls do
 * nothing. Statuses live in a concurrent map that is keyed by adapter name, and callers receive
 * copies of its entries.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbrl;
import com.google.android.gms.internal.ads.zzcgz;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Main class for initializing the Google Mobile Ads SDK and adapters.
 */
public final class MobileAdsInitializer {

    public final ScheduledExecutorService scheduler;
    public final InitializationTracker initRunner;
    public final zzcgz versionInfo;
    public final InitListenerSet taskDispatcher;
    public final long startTime;
    public final Executor executor;
    public final Context appContext;
    public final WeakReference<Context> contextRef;
    public final AdConfigProvider settings;
    public final Executor backgroundExecutor;

    // Initialization status
    public boolean initialized = false;
    // Set when initialization is skipped
    public boolean failed = false;
    public boolean scheduled = false;

    /**
     * Completed with FALSE on the skip path. When it completes, InitRunnable runs on executor.
     */
    public final SettableFuture<Boolean> initializationFuture = new SettableFuture<>();
    /**
     * Keyed by adapter name, so a second put for the same name replaces the earlier status.
     */
    public final Map<String, zzbrl> adapterStatuses = new ConcurrentHashMap<>();

    /**
     * Checked by initialize; when it is false, initialize takes the skip path.
     */
    public boolean enabled = true;

    public MobileAdsInitializer(Executor backgroundExecutor, Context context,
                                WeakReference<Context> weakReference, Executor executor,
                                AdConfigProvider adConfigProvider, ScheduledExecutorService scheduledExecutorService,
                                InitializationTracker initializationTracker, zzcgz versionInfo, InitListenerSet taskDispatcher) {
        this.settings = adConfigProvider;
        this.appContext = context;
        this.contextRef = weakReference;
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.backgroundExecutor = backgroundExecutor;
        this.initRunner = initializationTracker;
        this.versionInfo = versionInfo;
        this.taskDispatcher = taskDispatcher;
        // Wall-clock milliseconds taken when the object is constructed.
        this.startTime = AppComponents.instance.keyStore.wallClockMillis();
        // The MobileAds entry starts as not ready, with priority 0 and an empty message. The skip
        // path in initialize overwrites it with ready set to true.
        putAdapterStatus(this, "com.google.android.gms.ads.MobileAds", false, "", 0);
    }

    public static void putAdapterStatus(final MobileAdsInitializer mobileAdsInitializer,
                                        String adapterName,
                                        boolean enabled,
                                        String message,
                                        int priority) {
        // zzbrl takes its arguments as name, enabled, priority, message, which differs from this
        // method's enabled, message, priority order.
        mobileAdsInitializer.adapterStatuses.put(adapterName, new zzbrl(adapterName, enabled, priority, message));
    }

    /**
     * If the settings store already holds a non-empty version, this returns a completed future
     * with it. Otherwise it returns a pending future, which is handed to a ConfigListener
     * registered on the store.
     */
    public final synchronized ListenableFuture<String> getVersionFuture() {
        AppComponents appComponents = AppComponents.instance;
        String build = ((SettingsStore) appComponents.clientInfo.getSettingsStore()).getVersionInfo().version;
        if (!TextUtils.isEmpty(build)) {
            return TaskUtils.immediateFuture(build);
        }

        final SettableFuture<String> result = new SettableFuture<>();
        ((SettingsStore) appComponents.clientInfo.getSettingsStore()).listeners.add(new ConfigListener(this, result));
        return result;
    }

    public final void initialize() {
        // A true mock-version flag sends initialize directly to the skip path.
        boolean useMockVersion = InitFlags.useMockVersion.get().booleanValue();
        if (!useMockVersion) {
            int sdkVersion = versionInfo.sdkVersion;
            ConfigFlag<Integer> adapterMinVersionKey = Flags.minInitVersion;
            AppSettings2 appSettings = AppSettings2.instance;
            // For example, an sdkVersion of 5 against a minimum of 10 fails this test and leads to
            // the skip path.
            boolean fullVersion = sdkVersion >= appSettings.store.get(adapterMinVersionKey).intValue();
            if (fullVersion && this.enabled) {
                // This unlocked check returns early on later calls. The second check inside the
                // lock stops two concurrent callers from both starting setup.
                if (this.initialized) return;

                synchronized (this) {
                    if (this.initialized) return;

                    this.initRunner.start();
                    this.taskDispatcher.notifyAll(InitListener::onInitStarted);

                    // InitRunnable is registered before anything can complete the future.
                    this.initializationFuture.addListener(new InitRunnable(this), executor);

                    // initialized is set inside the lock, before the asynchronous work is
                    // scheduled, so callers arriving while it runs return at once.
                    this.initialized = true;

                    ListenableFuture<String> versionFuture = this.getVersionFuture();

                    long delay = appSettings.store.get(Flags.initTimeoutSeconds).longValue();
                    // The timeout task runs after the configured number of seconds; for example, a
                    // flag value of 30 means 30 seconds.
                    this.scheduler.schedule(new MobileAdsTimeoutTask(this), delay, TimeUnit.SECONDS);

                    MobileAdsInitCallback callback = new MobileAdsInitCallback(this);
                    // MobileAdsInitCallback receives the version result on executor once
                    // versionFuture completes.
                    versionFuture.addListener(new CallbackListener<>(versionFuture, callback), executor);
                    return;
                }
            }
        }
        // Reached when the flag is on, the version is too low or enabled is false. It marks
        // MobileAds ready, completes the future with FALSE, and sets both initialized and failed,
        // so it runs at most once.
        if (!this.initialized) {
            putAdapterStatus(this, "com.google.android.gms.ads.MobileAds", true, "", 0);
            this.initializationFuture.setValue(Boolean.FALSE);
            this.initialized = true;
            this.failed = true;
        }
    }

    public final void setAdapterStatus(String adapterName, boolean enabled, String message, int priority) {
        adapterStatuses.put(adapterName, new zzbrl(adapterName, enabled, priority, message));
    }

    /**
     * Builds a new zzbrl for each entry, so callers get copies rather than the map's own objects.
     * The list follows the map's iteration order.
     */
    public final List<zzbrl> getAdapterStatuses() {
        ArrayList<zzbrl> statusArrayList = new ArrayList<>();

        for (String adapterName : this.adapterStatuses.keySet()) {
            zzbrl status = adapterStatuses.get(adapterName);
            statusArrayList.add(new zzbrl(adapterName, status.isReady, status.latency, status.description));
        }

        return statusArrayList;
    }
}

/*
 * Builds a session by wiring a track selector, a progressive source factory, a disk tracker, an
 * analytics collector, and backoff and retry settings around the given context and callback. Along
 * the way it creates the process-wide DefaultStateStore if none exists yet, seeding it with
 * per-type bitrates chosen from the device's country. Only transport, tracker and enabled can
 * change after construction.
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

@Deprecated
public final class NetworkSession {
    public final TimeRange retryPolicy;
    public final Backoff backoff;
    public final Context context;
    public final Marker11 storage;
    public final RendererFactory callback;
    public final AnalyticsCollector clock;
    public final Marker16 stateStore;
    public final DefaultAudioAttributes scheduler;
    public final Looper looper;
    public final NoOpHolder2 executor;
    public Tracker2 tracker;
    public TrackStateHolder transport;
    /**
     * Stays false after construction, since the constructor never sets it.
     */
    public boolean enabled;

    @Deprecated
    public NetworkSession(Context context, RendererFactory callback) {
        Context appc = context;
        DefaultExtractorsFactory itemFactory = new DefaultExtractorsFactory();
        LanguageTrackSelector trackSelector = new LanguageTrackSelector(appc);
        ProgressiveSourceFactory sessionStore = new ProgressiveSourceFactory(new ContextSourceFactory(appc), itemFactory);
        DiskTracker diskTracker = new DiskTracker();
        KeyedLists<String, Integer> countryGroups = DefaultStateStore.countryGroups;
        DefaultStateStore stateStoreObj;
        // Locking on the DefaultStateStore class makes the check and creation one step, so
        // concurrent constructors end up sharing a single store.
        synchronized(DefaultStateStore.class) {
            if (DefaultStateStore.instance == null) {
                // A null context yields a null application context and skips the telephony lookup,
                // falling back to the default locale's country.
                Context appContext = appc == null?null:appc.getApplicationContext();
                int maxResLines = BuildInfo.SDK_INT;
                String countryCode;
                TelephonyManager telephonyManager;
                String networkCountryIso;
                // Short-circuit order matters: the service is fetched only with a context, and the
                // network country is used only when the manager exists and the ISO string is
                // non-empty.
                if ((appc != null) && ((telephonyManager = (TelephonyManager) appc.getSystemService(Context.TELEPHONY_SERVICE)) != null) && (!TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso()))) {
                    countryCode = ParcelReader.normalizeCode(networkCountryIso);
                } else {
                    countryCode = ParcelReader.normalizeCode(Locale.getDefault().getCountry());
                }
                // levels holds six indexes, one per bitrate table below in order; a country
                // without an entry gives null.
                ImmutableList<Integer> levels = DefaultStateStore.countryGroups.map.get(countryCode);
                if (levels == null) {
                    ReadOnlyIterator<Object> emptyIterator = ImmutableList.EMPTY;
                    levels = (ImmutableList) RegularImmutableList.EMPTY;
                }
                // With no levels, every table is read at index 2; e.g. type 3 gets
                // bitratesForType3.get(2).
                if (levels.isEmpty()) {
                    Integer two = 2;
                    Object[] defaults = {two, two, two, two, two, two};
                    AppUtils.checkElementsNotNull(defaults, 6);
                    levels = ImmutableList.createFromArray(defaults, 6);
                }
                HashMap bitrates = new HashMap(8);
                // Type 0 is fixed at 1000000 whatever the country.
                bitrates.put(0, 1000000L);
                bitrates.put(2, DefaultStateStore.bitratesForType2.get(levels.get(0)));
                bitrates.put(3, DefaultStateStore.bitratesForType3.get(levels.get(1)));
                bitrates.put(4, DefaultStateStore.bitratesForType4.get(levels.get(2)));
                bitrates.put(5, DefaultStateStore.bitratesForType5.get(levels.get(3)));
                bitrates.put(10, DefaultStateStore.bitratesForType10.get(levels.get(4)));
                bitrates.put(9, DefaultStateStore.bitratesForType9.get(levels.get(5)));
                // Type 7 reuses the type-2 table and first level, so it always equals the type-2
                // value.
                bitrates.put(7, DefaultStateStore.bitratesForType2.get(levels.get(0)));
                NoOpHolder2 exec = NoOpHolder2.EMPTY;
                DefaultStateStore.instance = new DefaultStateStore(appContext, bitrates, exec);
            }
            stateStoreObj = DefaultStateStore.instance;
        }
        AnalyticsCollector clocky = new AnalyticsCollector(NoOpHolder2.EMPTY);
        this.context = appc;
        this.callback = callback;
        this.transport = trackSelector;
        this.storage = sessionStore;
        this.tracker = diskTracker;
        this.stateStore = stateStoreObj;
        this.clock = clocky;
        this.looper = BuildInfo.getLooper();
        this.scheduler = DefaultAudioAttributes.INSTANCE;
        this.retryPolicy = TimeRange.DEFAULT;
        // Backoff receives the 20 and 500 values after TimeUtil.msToUs conversion.
        long cbackoff = TimeUtil.msToUs(20L);
        long caccumulator = TimeUtil.msToUs(500L);
        this.backoff = new Backoff(cbackoff, caccumulator);
        this.executor = NoOpHolder2.EMPTY;
    }
}

package app.core;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

@Deprecated
public final class NetworkSession {
    public final RetryPolicy retryPolicy;
    public final Backoff backoff;
    public final Context context;
    public final Marker11 storage;
    public final RendererFactory callback;
    public final EventCollector clock;
    public final StateStore stateStore;
    public final Scheduler scheduler;
    public final Looper looper;
    public final TimeSource executor;
    public Tracker tracker;
    public TrackSelector transport;
    public boolean enabled;

    @Deprecated
    public NetworkSession(Context context, RendererFactory callback) {
        Context appc = context;
        ItemFactory itemFactory = new ItemFactory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(appc);
        SessionStore sessionStore = new SessionStore(appc, itemFactory);
        DiskTracker diskTracker = new DiskTracker();
        KeyedLists<String, Integer> countryGroups = DefaultStateStore.countryGroups;
        DefaultStateStore stateStoreObj;
        synchronized(DefaultStateStore.class) {
            if (DefaultStateStore.instance == null) {
                Context appContext = appc == null?null:appc.getApplicationContext();
                int maxResLines = PlatformUtils.SDK_LEVEL;
                String countryCode;
                TelephonyManager telephonyManager;
                String networkCountryIso;
                if ((appc != null) && ((telephonyManager = (TelephonyManager) appc.getSystemService(Context.TELEPHONY_SERVICE)) != null) && (!TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso()))) {
                    countryCode = ParcelReader.normalizeCode(networkCountryIso);
                } else {
                    countryCode = ParcelReader.normalizeCode(Locale.getDefault().getCountry());
                }
                FixedList<Integer> levels = DefaultStateStore.countryGroups.map.get(countryCode);
                if (levels == null) {
                    ReadOnlyIterator<Object> emptyIterator = FixedList.EMPTY_ITERATOR;
                    levels = ArrayFixedList.EMPTY;
                }
                if (levels.isEmpty()) {
                    Integer two = 2;
                    Object[] defaults = {two, two, two, two, two, two};
                    ArrayChecks.checkElementsNotNull(defaults, 6);
                    levels = FixedList.fromArray(defaults, 6);
                }
                HashMap bitrates = new HashMap(8);
                bitrates.put(0, 1000000L);
                bitrates.put(2, DefaultStateStore.bitratesForType2.get(levels.get(0)));
                bitrates.put(3, DefaultStateStore.bitratesForType3.get(levels.get(1)));
                bitrates.put(4, DefaultStateStore.bitratesForType4.get(levels.get(2)));
                bitrates.put(5, DefaultStateStore.bitratesForType5.get(levels.get(3)));
                bitrates.put(10, DefaultStateStore.bitratesForType10.get(levels.get(4)));
                bitrates.put(9, DefaultStateStore.bitratesForType9.get(levels.get(5)));
                bitrates.put(7, DefaultStateStore.bitratesForType2.get(levels.get(0)));
                TimeSource exec = TimeSource.DEFAULT;
                DefaultStateStore.instance = new DefaultStateStore(appContext, bitrates, exec);
            }
            stateStoreObj = DefaultStateStore.instance;
        }
        EventCollector clocky = new EventCollector(TimeSource.DEFAULT);
        this.context = appc;
        this.callback = callback;
        this.transport = trackSelector;
        this.storage = sessionStore;
        this.tracker = diskTracker;
        this.stateStore = stateStoreObj;
        this.clock = clocky;
        this.looper = PlatformUtils.getLooper();
        this.scheduler = Scheduler.DEFAULT;
        this.retryPolicy = RetryPolicy.DEFAULT;
        long cbackoff = Durations.scale(20L);
        long caccumulator = Durations.scale(500L);
        this.backoff = new Backoff(cbackoff, caccumulator);
        this.executor = TimeSource.DEFAULT;
    }
}

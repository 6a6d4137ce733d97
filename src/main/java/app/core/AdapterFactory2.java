/*
 * Builds mediation adapters by class name and records each adapter class's version info in a
 * shared cache the first time that class is seen. Three known class names are instantiated
 * directly. Custom-event names are resolved through the "class_name" config field, and every other
 * name goes to the AdapterCreator held in adapterCreatorRef. When that reference is empty,
 * getAdapterCreator throws RemoteException. Both createAdapter and getAdapterInfo fill the cache
 * while locking the KeyedCache, so only the first successful version lookup per class name is
 * kept.
 */
package app.core;

import android.os.RemoteException;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzbya;
import com.google.android.gms.internal.ads.zzbye;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterFactory2 {
    /**
     * Read on every call to getAdapterCreator; while it is empty, only the three built-in adapter
     * names can be created.
     */
    public final AtomicReference<AdapterCreator> adapterCreatorRef = new AtomicReference<>();
    public final KeyedCache adapterCache;

    public AdapterFactory2(KeyedCache adapterCache) {
        this.adapterCache = adapterCache;
    }

    public final FlagWrapper createAdapter(String adapterClassName, JSONObject config) throws InitException {
        FlagWrapper adapter;
        FlagDelegate mediationAdapter;
        try {
            if ("com.google.ads.mediation.admob.AdMobAdapter".equals(adapterClassName)) {
                AdMobAdapter adMobAdapter = new AdMobAdapter();
                mediationAdapter = new MediationAdapterWrapper(adMobAdapter);
            } else if ("com.google.ads.mediation.AdUrlAdapter".equals(adapterClassName)) {
                AdUrlAdapter adUrlAdapter = new AdUrlAdapter();
                mediationAdapter = new MediationAdapterWrapper(adUrlAdapter);
            } else if ("com.google.ads.mediation.admob.AdMobCustomTabsAdapter".equals(adapterClassName)) {
                zzbye zzbyeVar = new zzbye();
                mediationAdapter = new MediationAdapterWrapper(zzbyeVar);
            } else {
                // Fetched before the custom-event check, so a missing creator fails every
                // non-built-in name, and the failure is wrapped as InitException below.
                AdapterCreator adapterCreator = getAdapterCreator();
                if (!"com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName) &&
                        !"com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapterClassName)) {
                    mediationAdapter = adapterCreator.createMediationAdapter(adapterClassName);
                } else {
                    try {
                        String optString = config.getString("class_name");
                        // Order of choice: if hasCustomEventClass accepts the name, the gms
                        // CustomEventAdapter is used; otherwise, if isKnownClass accepts it, that
                        // class is created directly; otherwise the legacy CustomEventAdapter is
                        // used.
                        mediationAdapter = adapterCreator.hasCustomEventClass(optString) ?
                                adapterCreator.createMediationAdapter("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter")
                                : adapterCreator.isKnownClass(optString) ?
                                adapterCreator.createMediationAdapter(optString)
                                : adapterCreator.createMediationAdapter("com.google.ads.mediation.customevent.CustomEventAdapter");
                    } catch (JSONException e) {
                        // A config without "class_name" is logged, and the requested adapter class
                        // name is then passed to the creator unchanged.
                        LogUtil.logErrorWithThrowable("Invalid custom event.", e);
                        mediationAdapter = adapterCreator.createMediationAdapter(adapterClassName);
                    }
                }
            }

            adapter = new FlagWrapper(mediationAdapter);
        } catch (Throwable e2) {
            // Any creation failure, including RemoteException from a missing creator, surfaces as
            // InitException and skips the cache step entirely.
            throw new InitException(e2);
        }

        KeyedCache adapterCache = this.adapterCache;
        // Locking the cache makes the containsKey-then-put pair atomic for every caller that
        // synchronizes on the same KeyedCache.
        synchronized (adapterCache) {
            if (!adapterCache.entries.containsKey(adapterClassName)) {
                // Version lookups that fail leave the cache without an entry
                try {
                    zzbya versionInfo = adapter.delegate.getVersionInfo2();
                    zzbya sdkVersionInfo = adapter.delegate.getSdkVersionInfo();
                    AdapterCacheEntry entry = new AdapterCacheEntry(adapterClassName, versionInfo,
                            sdkVersionInfo);
                    adapterCache.entries.put(adapterClassName, entry);
                } catch (Throwable e3) {
                }
            }
        }

        return adapter;
    }

    /**
     * Returns the stored creator, or logs a warning and throws RemoteException when none has been
     * stored.
     */
    public final AdapterCreator getAdapterCreator() throws RemoteException {
        AdapterCreator adapterCreator = this.adapterCreatorRef.get();
        if (adapterCreator != null) {
            return adapterCreator;
        }
        LogUtil.logWarning(
                "Unexpected call to adapter creator.");
        throw new RemoteException();
    }

    /**
     * Unlike createAdapter, creator errors propagate here as RemoteException without wrapping;
     * version-info failures are swallowed and leave no cache entry.
     */
    public final BiddingAdapter getAdapterInfo(String adapterClassName) throws RemoteException {
        BiddingAdapter adapterInfo = getAdapterCreator().createAdapterInfo(adapterClassName);
        KeyedCache adapterCache = this.adapterCache;
        synchronized (adapterCache) {
            if (!adapterCache.entries.containsKey(adapterClassName)) {
                try {
                    adapterCache.entries.put(adapterClassName, new AdapterCacheEntry(adapterClassName,
                            adapterInfo.getVersionInfo(), adapterInfo.getSdkVersionInfo()));
                } catch (Throwable th) {
                }
            }
        }
        return adapterInfo;
    }
}

/*
 * Supplies three ways to obtain a search ad manager for one context, request and ad unit: a no-op
 * fallback after the context is verified, a local factory call, or a call to a remote
 * AdClientService.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdl;

public final class SearchBuilder extends RemoteCallTask2 {
    public final Context context;
    public final zzbdl adRequest;
    public final String adUnit;
    public final SessionPolicy loader;

    public SearchBuilder(SessionPolicy loader, Context context, zzbdl adRequest, String adUnit) {
        this.loader = loader;
        this.context = context;
        this.adRequest = adRequest;
        this.adUnit = adUnit;
    }

    @Override
    public final Object initialize() {
        SessionPolicy.verifyContext(this.context, "search");
        return new NoOpAdManager();
    }

    @Override
    public final Object runWithContext() {
        return this.loader.adManagerFactory.create(this.context, this.adRequest, this.adUnit, null, 3);
    }

    @Override
    public final Object runWithSession(AdClientService service) {
        Context context = this.context;
        // The remote side receives the context only inside a ContextWrapperEvent wrapper.
        return service.newSearchAdManager(new ContextWrapperEvent<>(context), this.adRequest, this.adUnit, 213806000);
    }
}

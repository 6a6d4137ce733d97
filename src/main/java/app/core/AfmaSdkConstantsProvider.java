package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import org.json.JSONObject;

public final class AfmaSdkConstantsProvider implements Provider2<SdkConstants> {
    public final Provider<Context> contextProvider;

    public AfmaSdkConstantsProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // app.core.Provider2
    public final SdkConstants get() {
        AppComponents websiteComponent;
        Context context;
        ContextModule contextModule = (ContextModule) this.contextProvider;
        context = contextModule.getContext();
        websiteComponent = AppComponents.instance;
        AdLoaderFactory2 factory = websiteComponent.parser.create(context, zzcgz.forThisSdk());
        ResultParser<JSONObject> call = CommonConstants.jsonResult;
        TaskContext loader = factory.loader;

        AdLoaderFactory2 factory2 = websiteComponent.parser.create(context, zzcgz.forThisSdk());
        DeferredRequest<?, ?> request = new DeferredRequest<>(factory2.loader, "google.afma.sdkConstants.getSdkConstants", call, call);

        return new SdkConstantsRenderer(context, request);
    }
}

/*
 * Builds a new AdSignalTask on each get from five providers: context, web view, ad config, SDK
 * info and session info. Four of these providers are cast to concrete classes and read through
 * their own accessors. Each of those four must be of that exact class, or get throws
 * ClassCastException. Only the session info provider is read through its generic get.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public final class ServiceFactory8 implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdWebView> adWebViewProvider;
    public final Provider2<AdConfig> adConfigProvider;
    public final Provider2<zzcgz> sdkInfoProvider;
    public final Provider2<SessionInfo> sessionInfoProvider;

    public ServiceFactory8(Provider2<Context> contextProvider, Provider2<AdWebView> adWebViewProvider, Provider2<AdConfig> adConfigProvider, Provider2<zzcgz> sdkInfoProvider, Provider2<SessionInfo> sessionInfoProvider) {
        this.contextProvider = contextProvider;
        this.adWebViewProvider = adWebViewProvider;
        this.adConfigProvider = adConfigProvider;
        this.sdkInfoProvider = sdkInfoProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    @Override
    public final Object get() {
        // All five values are fetched in constructor order before the task is created, so a
        // failure in any one of them means no task is built.
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        // The web view is read from the module field directly, not through a get call.
        AdWebView adWebView = ((ContextHolder3) this.adWebViewProvider).module.adWebView;
        AdConfig adConfig = ((AdConfigProvider) this.adConfigProvider).getAdConfig();
        zzcgz sdkInfo = ((ConfigSupplier) this.sdkInfoProvider).provide();
        SessionInfo sessionInfo = sessionInfoProvider.get();
        return new AdSignalTask(context, adWebView, adConfig, sdkInfo, sessionInfo);
    }
}

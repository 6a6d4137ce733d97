/*
 * Callable that returns the signal result for a request. It resolves through serviceBinder only
 * when format signals are enabled and the request names a supported ad format; otherwise it
 * returns an empty SignalResult2.
 */
package app.core;

import java.util.concurrent.Callable;

public final class AdTypeChecker implements Callable {
    public final SignalProvider2 request;

    public AdTypeChecker(SignalProvider2 supplier) {
        this.request = supplier;
    }

    @Override
    public final Object call() {
        SignalProvider2 requestSupplier = this.request;
        // For example, with the flag on and mNames holding only "banner", the check fails and
        // resolution runs.
        if (!AppSettings2.instance.store.get(ConfigKeys.FORMAT_SIGNALS_ENABLED).booleanValue() || (!requestSupplier.mNames.contains("rewarded") && !requestSupplier.mNames.contains("interstitial") && !requestSupplier.mNames.contains("native") && !requestSupplier.mNames.contains("banner"))) {
            return new SignalResult2(null);
        }
        return new SignalResult2(AppComponents.instance.serviceBinder.resolve(requestSupplier.mContext));
    }
}

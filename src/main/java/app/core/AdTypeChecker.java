package app.core;

import java.util.concurrent.Callable;

public final class AdTypeChecker implements Callable {
    public final AdSignalSource request;

    public AdTypeChecker(AdSignalSource supplier) {
        this.request = supplier;
    }

    @Override
    public final Object call() {
        AdSignalSource requestSupplier = this.request;
        if (!AppSettings.instance.store.get(ConfigKeys.FORMAT_SIGNALS_ENABLED).booleanValue() || (!requestSupplier.packageNames.contains("rewarded") && !requestSupplier.packageNames.contains("interstitial") && !requestSupplier.packageNames.contains("native") && !requestSupplier.packageNames.contains("banner"))) {
            return new SignalResult(null);
        }
        return new SignalResult(AppComponents.instance.serviceBinder.resolve(requestSupplier.context));
    }
}

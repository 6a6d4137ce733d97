/*
 * Each get() call builds an AdSession from the injected context, the ad config and a newly created
 * Scheduler, so every session gets a scheduler of its own.
 */
package app.core;

import android.content.Context;

public final class AdSessionFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdConfig> settingsProvider;
    public final Provider2<Scheduler> schedulerProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // The settings provider must really be an AdConfigModule, because it is cast and
        // provideAdConfig is called instead of get(). Any other type throws ClassCastException.
        AdConfig settings = ((AdConfigModule) this.settingsProvider).provideAdConfig();
        Scheduler scheduler = new Scheduler();
        return new AdSession(context, settings, scheduler);
    }

    public AdSessionFactory(Provider2<Context> contextProvider, Provider2<AdConfig> settingsProvider, Provider2<Scheduler> schedulerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
    }
}

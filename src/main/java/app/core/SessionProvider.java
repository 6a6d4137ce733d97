/*
 * Factory that builds a new SessionHelper on every get(), reading the Context and SettingsSource
 * from their providers at call time, so nothing is cached between calls.
 */
package app.core;

import android.content.Context;

public final class SessionProvider
        implements Factory<SessionHelper> {

    public final Provider2<Context> contextProvider;
    public final Provider2<SettingsSource> settingsProvider;

    public SessionProvider(
            Provider2<Context> contextProvider,
            Provider2<SettingsSource> settingsProvider
    ) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final SessionHelper get() {
        Context context = this.contextProvider.get();
        SettingsSource settings = this.settingsProvider.get();
        return new SessionHelper(context, settings);
    }
}

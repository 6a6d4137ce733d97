// Stand-in for the ads SDK's ad session.
package app.core;

import android.content.Context;

/** Holds the context, ad configuration and scheduler a session was opened with. */
public class AdSession {
    public final Context context;
    public final AdConfig config;
    public final Scheduler scheduler;

    public AdSession(Context context, AdConfig config, Scheduler scheduler) {
        this.context = context;
        this.config = config;
        this.scheduler = scheduler;
    }
}

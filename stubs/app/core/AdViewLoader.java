// Stand-in for the ads SDK's loader of an ad view into its container.
package app.core;

import android.content.Context;
import android.view.ViewGroup;

/** Holds the executor, context, configuration and container an ad view is loaded with. */
public class AdViewLoader {
    public final ListenableExecutorService executor;
    public final Context context;
    public final ConfigSource config;
    public final ViewGroup container;

    public AdViewLoader(ListenableExecutorService executor, Context context, ConfigSource config, ViewGroup container) {
        this.executor = executor;
        this.context = context;
        this.config = config;
        this.container = container;
    }
}

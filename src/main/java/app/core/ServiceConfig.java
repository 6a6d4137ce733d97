package app.core;

import android.content.Context;
import android.os.Bundle;

public final class ServiceConfig {

    public final Context context;
    public final ConfigSource settings;
    public final Bundle extras;
    public final StringPair info;

    public ServiceConfig(AdLoadContext adLoadContext) {
        this.context = adLoadContext.context;
        this.settings = adLoadContext.config;
        this.extras = adLoadContext.extras;
        this.info = adLoadContext.tracker;
    }
}

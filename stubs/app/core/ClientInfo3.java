// Stand-in for the ads SDK's client info built from the context and the request's settings.
package app.core;

import android.content.Context;

/** Holds the context and the request settings it is given. */
public class ClientInfo3 {
    public final Context context;
    public final ConfigSource settings;

    public ClientInfo3(Context context, ConfigSource settings) {
        this.context = context;
        this.settings = settings;
    }
}

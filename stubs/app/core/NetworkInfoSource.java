// Stand-in for the ads SDK's network signal source.
package app.core;

import android.content.Context;

/** Gives the network signal; holds the context it reads the device's network state from. */
public class NetworkInfoSource {
    public final Context context;

    public NetworkInfoSource(Context context) {
        this.context = context;
    }
}

// Stand-in for the ads SDK's shared signal collector state.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** State that the signal collection tasks share. */
public class SharedState2 {
    public Context context;
    public boolean enabled;
    public AdvertisingIdClient client;
}

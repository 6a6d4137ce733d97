// Stand-in for Google Play services' advertising id client (not served as a jar).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import app.core.FetchException;
import app.core.IdLookupException;

import java.io.IOException;

/** Holds the context it would read the advertising id through. */
public class AdvertisingIdClient {
    public final Context context;

    public AdvertisingIdClient(Context context) {
        this.context = context;
    }

    /**
     * Connects nothing, unlike Play services, whose start() binds the advertising id service.
     */
    public void start() throws IOException, FetchException {
    }

    /** No advertising id service runs here, so the id is never reported as a debug fake. */
    public static boolean getIsAdIdFakeForDebugLogging(Context context) throws IOException, IdLookupException {
        return false;
    }
}

// Stand-in for the ads SDK's read of the advertising id info from Google Play services.
package app.core;

import android.content.Context;

import java.io.IOException;

/** Reads the advertising id info into the result; Play services' id service is not reached, so the read fails. */
public final class AdIdInfoLoader implements Runnable {
    public final Context context;
    public final SettableFuture result;

    public AdIdInfoLoader(Context context, SettableFuture result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void run() {
        result.setException(new IOException("The advertising id service is not available."));
    }
}

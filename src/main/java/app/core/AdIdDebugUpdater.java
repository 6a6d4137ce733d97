/*
 * Asks the advertising-ID client whether the ad ID is a debug-logging fake and stores the answer
 * in shared ParamsWriter state when the AsyncTask2 work runs. Each of the three caught lookup
 * failures is logged and treated as false, so after such a failure the flag is still written, as
 * false.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdIdDebugUpdater extends AsyncTask2 {
    public final Context context;

    public AdIdDebugUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean fakeForDebugLogging;
        try {
            fakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException e) {
            LogUtil.logErrorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
            fakeForDebugLogging = false;
        } catch (IllegalStateException e) {
            LogUtil.logErrorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
            fakeForDebugLogging = false;
        } catch (IdLookupException e) {
            LogUtil.logErrorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
            fakeForDebugLogging = false;
        }
        // Both fields change under ParamsWriter.LOCK, so a reader holding the same lock sees
        // initialized and adIdFake updated together.
        synchronized (ParamsWriter.LOCK) {
            ParamsWriter.initialized = true;
            ParamsWriter.adIdFake = fakeForDebugLogging;
        }
        LogUtil.logWarning(new StringBuilder(43).append("Update ad debug logging enablement as ").append(fakeForDebugLogging).toString());
    }
}

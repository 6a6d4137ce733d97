/*
 * Wraps each incoming result in a ConfigApplier and passes it, together with the pendingResult
 * reference, to ParcelReader.setResult.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class PendingResultHolder implements ResultCallback11 {

    public final AtomicReference<AdResponseListener2> pendingResult = new AtomicReference<>();

    public final void onResult(zzbdn zzbdn) {
        ConfigApplier configApplier = new ConfigApplier(zzbdn);
        ParcelReader.setResult(pendingResult, configApplier);
    }


}

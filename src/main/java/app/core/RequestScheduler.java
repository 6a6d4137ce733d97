/*
 * Starts background signal loads in response to ad events, up to a limit set by a flag and counted
 * across every instance. onAdLoaded schedules with useProxy true and onAdEvent with false. Each
 * accepted request gets a future from the loader, with a SignalLoadCallback attached.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class RequestScheduler implements AdLoadListener, AdRequestListener {
    public static final Object LOCK = new Object();
    /**
     * Static and guarded by LOCK, so the cap applies to all schedulers together.
     */
    public static int pendingCount;
    public final BackgroundSignalLoader service;
    public final SettingsStore settings;

    public RequestScheduler(BackgroundSignalLoader service, SettingsStore settings) {
        this.service = service;
        this.settings = settings;
    }

    public final void scheduleRequest(boolean useProxy) {
        if (!AppSettings2.instance.flagReader.getValue(Flags.BACKGROUND_REQUESTS_ENABLED).booleanValue()) {
            return;
        }
        // Requests are made only while the settings are not yet configured.
        if (!this.settings.isConfigured()) {
            int count;
            int maxCount;
            synchronized (LOCK) {
                count = pendingCount;
                maxCount = AppSettings2.instance.flagReader.getValue(Flags.MAX_BACKGROUND_REQUESTS).intValue();
            }
            // Reaching the cap drops the request; with a maximum of 3 and 3 pending, nothing is
            // scheduled.
            if (count >= maxCount) {
                return;
            }
            BackgroundSignalLoader loader = this.service;
            ListenableFuture future = loader.futureSupplier.get();
            SignalLoadCallback callback = new SignalLoadCallback(loader, useProxy);
            ListenableExecutorService executor = DirectExecutor.defaultExecutor;
            CallbackListener listener = new CallbackListener<>(future, callback);
            ((ListenableFuture) future).addListener(listener, executor);
            synchronized (LOCK) {
                // Incremented only after the listener has been attached.
                pendingCount += 1;
            }
        }
    }

    @Override
    public final void onAdEvent(zzbcz error) {
        scheduleRequest(false);
    }

    @Override
    public final void onAdLoaded() {
        scheduleRequest(true);
    }
}

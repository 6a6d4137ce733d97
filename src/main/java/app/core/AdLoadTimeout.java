/*
 * Reports to the listener that an ad was shown, either at once or after waiting for an impression,
 * a failure or a timeout. Types 0 and 1 report from onAdShowing. Type 2 reports from onAdLoaded,
 * and only when the settings flag is on. That path either reports immediately (zero timeout) or
 * attaches a callback to resultFuture and schedules a task for timeoutMs later. onImpression and
 * onAdFailedToShow synchronize on this object, cancel that task and settle the future, and return
 * early once it is done.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Уведомляет {@link AdapterListener2} сразу или после получения результата либо истечения тайм-аута.
 */
public final class AdLoadTimeout implements EventType3, AdLifecycleListener, ImpressionListener,
        AdEventListener {
    public final AdapterListener2 listener;
    public final AdConfig config;
    public final SettableFuture<Boolean> resultFuture = new SettableFuture<>();
    public final ScheduledExecutorService scheduler;
    public final Executor callbackExecutor;
    /**
     * Null until onAdLoaded schedules it, so the cancel steps check for null.
     */
    public ScheduledFuture<?> timeoutTask;

    public AdLoadTimeout(AdapterListener2 listener, AdConfig config,
                          ScheduledExecutorService scheduler, Executor callbackExecutor) {
        this.listener = listener;
        this.config = config;
        this.scheduler = scheduler;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final void onAdLoaded() {
        ConfigFlag<Boolean> flag = Flags.impressionDelayFlag;
        if (AppSettings2.instance.flagReader.get(flag).booleanValue() && config.adType == 2) {
            // A zero timeout skips the wait: the listener is told at once and resultFuture is
            // never touched.
            if (config.timeoutMs == 0) {
                listener.onShown();
                return;
            }

            // The callback runs on callbackExecutor rather than on the thread that settles the
            // future.
            resultFuture.addListener(new CallbackListener<>(resultFuture,
                    new ImpressionCallback(this)), callbackExecutor);
            // Example: timeoutMs 3000 runs the task 3 s later unless an impression or failure
            // cancels it first.
            timeoutTask = scheduler.schedule(
                    new CompleteWithTrueRunnable(this),
                    config.timeoutMs, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final synchronized void onAdFailedToShow(zzbcz adResponse) {
        // Once the future is done, a later failure is ignored instead of overwriting the first
        // result.
        if (resultFuture.isDone()) {
            return;
        }

        if (timeoutTask != null) {
            timeoutTask.cancel(true /* mayInterruptIfRunning */);
        }
        // The failure completes the future exceptionally; adResponse is not passed on.
        resultFuture.setException(new Exception());
    }

    @Override
    public final void onRewarded(RewardData reward, String str, String str2) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final synchronized void onImpression() {
        if (resultFuture.isDone()) {
            return;
        }

        if (timeoutTask != null) {
            timeoutTask.cancel(true /* mayInterruptIfRunning */);
        }
        resultFuture.setValue(Boolean.TRUE);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdShowing() {
        int type = config.adType;
        // Only types 0 and 1 report here; type 2 goes through onAdLoaded, and any other type
        // reports nothing.
        switch (type) {
            case 0:
            case 1:
                listener.onShown();
                break;
        }
    }


    @Override
    public final void onVideoCompleted() {
    }
}

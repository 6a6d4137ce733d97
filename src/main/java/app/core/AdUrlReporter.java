/*
 * Turns ad lifecycle events into tracking URL pings. Each callback picks a URL list from the
 * AdConfig, fills its macros through the UrlMacroProcessor and hands the result to the
 * MessageDispatcher to send. Impression handling runs once, guarded by started, and may wait on
 * the scheduler until the weakly held view has a nonzero size before it gathers a view signal.
 * Depending on settings and feature flags, click and impression pings either go straight to the
 * dispatcher or first wait on a future whose callback runs on executor. onAdLoaded sends the
 * initial URLs only on its first call, which signalsSent tracks under the instance lock.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.zzbcz;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

/**
 * Creates and sends all adUrls.
 */
public final class AdUrlReporter implements EventType3, AdLoadListener, ImpressionListener, ClickListener, AdLifecycleListener {
    public final Context context;
    public final Executor executor;
    public final MessageDispatcher listener;
    public final UrlMacroProcessor macroProcessor;
    public final AdConfig adConfig;
    public final AdResponseInfo request;
    public final SignalProviderHolder signalProvider;
    /**
     * Read and written only inside the synchronized onAdLoaded. It stays false until the first
     * load, so initialUrls are sent at most once.
     */
    @GuardedBy("this")
    public boolean signalsSent;
    /**
     * One-shot latch for onImpression. Only the first compareAndSet from false to true succeeds,
     * so repeated impression events send the impression signals once.
     */
    public final AtomicBoolean started = new AtomicBoolean();
    public final ScheduledExecutorService scheduler;
    /**
     * Held weakly so the reporter does not keep the view alive. get() can return null once the
     * view is collected, and waitForViewThenRun treats that like an unmeasured view.
     */
    public final WeakReference<View> viewRef;
    public final TimeoutScheduler rewardProvider;
    public final Executor uiExecutor;

    public AdUrlReporter(Context context, Executor executor, Executor uiExecutor, ScheduledExecutorService scheduler,
        AdResponseInfo request, AdConfig adConfig, UrlMacroProcessor macroProcessor,
        MessageDispatcher listener, View view, SignalProviderHolder signalProvider, TimeoutScheduler rewardProvider,
        ReporterDependency disclosureAdLoader, byte[] interstitialAdLoader) {
        this.context = context;
        this.executor = executor;
        this.uiExecutor = uiExecutor;
        this.scheduler = scheduler;
        this.request = request;
        this.adConfig = adConfig;
        this.macroProcessor = macroProcessor;
        this.listener = listener;
        this.signalProvider = signalProvider;
        this.viewRef = new WeakReference<>(view);
        this.rewardProvider = rewardProvider;
    }

    @Override
    public final void onAdClicked() {
        // Java precedence groups this as (direct ping enabled and response flagged) or (click flag
        // off). In either case the click URLs are pinged at once, without the timed future.
        if (((Boolean) AppSettings2.instance.values.get(ConfigKeys.DIRECT_PING_ENABLED)).booleanValue()
            && this.request.response.details.isFlagged
            || !FeatureFlags2.clickPingFlag.get().booleanValue()) {
            ActivityInsets activityInsets = AppComponents.instance.cache;
            // The priority is 2 when ActivityInsets.isEnabled(context) is true and 1 otherwise,
            // because true != true evaluates to false.
            this.listener.enqueueAllWithPriority(this.macroProcessor.processUrls(this.request, this.adConfig, this.adConfig.clickUrls), true != ActivityInsets.isEnabled(this.context) ? 1 : 2);
            return;
        }
        // A failure of the timed fetch is mapped by ClickFailureMapper instead of being
        // propagated, so ResultCallbackHandler still receives a result on executor.
        ListenableFuture future = TaskUtils.catching(ListenableFutureWrapper.wrap(
                this.rewardProvider.fetchWithTimeout()), Throwable.class, ClickFailureMapper.INSTANCE,
            DirectExecutor.INSTANCE);
        ((FutureBase) future).addListener(new CallbackListener<>(future, new ResultCallbackHandler(this)), this.executor);
    }

    @Override
    public final void onVideoStarted() {
        this.listener.enqueueAll(this.macroProcessor.processUrls(this.request, this.adConfig, this.adConfig.impressionUrls));
    }

    /**
     * While the view is missing or has zero height or width, re-posts a ViewWaitTask with the same
     * two values after intervalMillis. If the first argument is zero or less, or the view is laid
     * out, the signals are sent at once on the calling thread.
     */
    public final void waitForViewThenRun(int visibilityTimeoutMillis, int intervalMillis) {
        if (visibilityTimeoutMillis > 0) {
            View view = this.viewRef.get();
            if (view == null || view.getHeight() == 0 || view.getWidth() == 0) {
                ScheduledExecutorService scheduledExecutorService = this.scheduler;
                scheduledExecutorService.schedule(new ViewWaitTask(this, visibilityTimeoutMillis, intervalMillis),
                    intervalMillis, TimeUnit.MILLISECONDS);
                return;
            }
        }
        generateAndSendSignals();
    }

    @Override
    public final void onAdFailedToShow(zzbcz error) {
        if (!((Boolean) AppSettings2.instance.values.get(ConfigKeys.ERROR_URLS_ENABLED)).booleanValue()) {
            return;
        }
        // In each error URL, the @gw_mpe@ placeholder is replaced by "2." followed by the error
        // code, so code 3 gives "2.3". The whole list then goes through the general macro
        // processing.
        int errorCode = error.code;
        List<String> urls = this.adConfig.errorUrls;
        ArrayList<String> destUrls = new ArrayList<>();
        for (String str : urls) {
            StringBuilder sb = new StringBuilder(23);
            sb.append("2.");
            sb.append(errorCode);
            String sb2 = sb.toString();
            destUrls.add(UrlMacroProcessor.replaceMacro(str, "@gw_mpe@", sb2));
        }

        this.listener.enqueueAll(this.macroProcessor.processUrls(this.request, this.adConfig, destUrls));
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (this.signalsSent) {
            ArrayList arrayList = new ArrayList(this.adConfig.signalUrls);
            arrayList.addAll(this.adConfig.trackingUrls);
            this.listener.enqueueAll(this.macroProcessor.processUrlsWithSignals(this.request, this.adConfig, true, null, null, arrayList));
        } else {
            this.listener.enqueueAll(this.macroProcessor.processUrls(this.request, this.adConfig, this.adConfig.initialUrls));
            this.listener.enqueueAll(this.macroProcessor.processUrls(this.request, this.adConfig, this.adConfig.trackingUrls));
        }
        this.signalsSent = true;
    }

    @Override
    public final void onImpression() {
        // Only the first impression gets past this check. Later calls return here even while the
        // first is still waiting for the view.
        if (!this.started.compareAndSet(false, true)) {
            return;
        }
        // The attempt count becomes the first argument of waitForViewThenRun. A value of zero or
        // less skips waiting, and the signals are then either posted as a SendSignalsTask to
        // uiExecutor or sent on this thread.
        int i = ((Integer) AppSettings2.instance.values.get(ConfigKeys.VIEW_WAIT_ATTEMPTS)).intValue();
        if (i > 0) {
            waitForViewThenRun(i, ((Integer) AppSettings2.instance.values.get(ConfigKeys.VIEW_WAIT_INTERVAL_MS)).intValue());
        } else if (((Boolean) AppSettings2.instance.values.get(ConfigKeys.SEND_ON_UI_EXECUTOR)).booleanValue()) {
            uiExecutor.execute(new SendSignalsTask(this));
        } else {
            generateAndSendSignals();
        }
    }

    @Override
    public final void onVideoCompleted() {
        this.listener.enqueueAll(this.macroProcessor.processUrls(this.request, this.adConfig, this.adConfig.visibilityUrls));
    }

    /**
     * Builds the impression ping for signalUrls and attaches a view signal when view signals are
     * enabled. The view passed in may be null if it has been collected.
     */
    public final void generateAndSendSignals() {
        String signals = null;

        if (((Boolean) AppSettings2.instance.values.get(ConfigKeys.VIEW_SIGNALS_ENABLED)).booleanValue()) {
            signals = this.signalProvider.signalSource.getViewSignal(this.context, this.viewRef.get(), null);
        }
        // Same grouping as in onAdClicked, but keyed on the impression flag. This path sends
        // signalUrls at once with the flag set to false.
        if (((Boolean) AppSettings2.instance.values.get(ConfigKeys.DIRECT_PING_ENABLED)).booleanValue()
            && this.request.response.details.isFlagged
            || !FeatureFlags2.impressionPingFlag.get().booleanValue()) {
            this.listener.enqueueAll(this.macroProcessor.processUrlsWithSignals(this.request, this.adConfig, false, signals, null, this.adConfig.signalUrls));
            return;
        }
        // An already completed null future is wrapped with the SIGNALS_TIMEOUT_MS timeout on
        // scheduler. When it finishes, SignalsCallback2 runs on executor with the view signal
        // captured above.
        ListenableFutureWrapper signalsFuture = ListenableFutureWrapper.wrap(TaskUtils.immediateFuture(null));
        ConfigFlag timeoutKey = ConfigKeys.SIGNALS_TIMEOUT_MS;
        ListenableFuture timedFuture = (ListenableFutureWrapper) TaskUtils.withTimeout(signalsFuture,
               (Long) AppSettings2.instance.values.get(timeoutKey),
            TimeUnit.MILLISECONDS, this.scheduler);
        timedFuture.addListener(new CallbackListener<>(timedFuture, new SignalsCallback2(this, signals)), this.executor);
    }

    /**
     * No URLs are sent on close, on leaving the application, on opening or on showing.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdShowing() {
    }


    /**
     * Fills the placeholders of every reward URL in a fixed order: user id, custom data,
     * timestamp, reward item, amount and SDK version. Each URL is then rewritten with the
     * processor's urlContext and the config's urlOptions. User id, custom data and reward type are
     * Uri-encoded, while amount and SDK version are inserted as they are.
     */
    @Override
    public final void onRewarded(RewardData result, String s, String s1) {
        List<String> urls = this.adConfig.rewardUrls;
        Objects.requireNonNull(this.macroProcessor);
        ArrayList<String> rewardUrls = new ArrayList<>();
        // The timestamp is read once, so every URL in the batch carries the same value.
        long timestamp = this.macroProcessor.clock.currentTimeMillis();
        String rewardType;
        String rewardAmount;
        try {
            // keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            rewardType = ((RewardData) result).type;
            rewardAmount = Integer.toString(((RewardData) result).amount);
        } catch (RemoteException e) {
            LogUtil.logErrorWithThrowable("Unable to determine award type and amount.", e);
            this.listener.enqueueAll(rewardUrls);
            return;
        }
        // With no reward data, both user id and custom data stay empty strings. When
        // ParamsWriter.isEnabled() is true, a non-empty value is replaced by the fixed string
        // "fakeForAdDebugLog".
        RewardData2 rewardData = this.macroProcessor.rewardData;
        String customData = "";
        String userId;
        if (rewardData == null) {
            userId = "";
        } else {
            userId = rewardData.userId;
            if (!TextUtils.isEmpty(userId) && ParamsWriter.isEnabled()) {
                userId = "fakeForAdDebugLog";
            }
        }
        RewardData2 currentRewardData = this.macroProcessor.rewardData;
        if (currentRewardData != null) {
            customData = currentRewardData.customData;
            if (!TextUtils.isEmpty(customData) && ParamsWriter.isEnabled()) {
                customData = "fakeForAdDebugLog";
            }
        }
        for (String url : urls) {
            rewardUrls.add(ParamsConstants.rewriteUrl(UrlMacroProcessor.replaceMacro(UrlMacroProcessor.replaceMacro(
                    UrlMacroProcessor.replaceMacro(UrlMacroProcessor.replaceMacro(UrlMacroProcessor.replaceMacro(
                    UrlMacroProcessor.replaceMacro(url, "@gw_rwd_userid@", Uri.encode(userId)),
                    "@gw_rwd_custom_data@", Uri.encode(customData)), "@gw_tmstmp@", Long.toString(timestamp)),
                    "@gw_rwd_itm@", Uri.encode(rewardType)), "@gw_rwd_amt@", rewardAmount), "@gw_sdkver@",
                    this.macroProcessor.sdkVersion), this.macroProcessor.urlContext, this.adConfig.urlOptions));
        }
        this.listener.enqueueAll(rewardUrls);
    }
}

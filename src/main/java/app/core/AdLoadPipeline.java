/*
 * Runs one ad load as two chained asynchronous stages. fetchAd produces an AdConfig in one of
 * three ways: asking the server through fetchServerResponse, decoding a cached response matched to
 * the request's ad string, or decoding the adInfo pair carried in the request. renderAd then turns
 * that config into the final ad of type T. Each stage's future is passed through the StageTracker
 * under a Key, SERVER_TRANSACTION or RENDERER. Failures in fetchAd are not thrown; they come back
 * as failed futures that carry a LoadError. Callers feed the result of fetchAd into renderAd, as
 * AdRequestLoader does.
 */
package app.core;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzbcx;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzcbj;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class AdLoadPipeline<T> {

    public final ConfigSource requestInfo;
    public final ResponseTransformer<T> responseTransformer;
    public final StageTracker urlCache;
    public final EventLogger eventLogger;
    /**
     * The only mutable field. When it is non-null, fetchServerResponse returns it instead of
     * parsing a server response.
     */
    public AdConfig adResponse;
    public final AdStringProcessor requestProcessor;
    public final SignalGenerator signalGenerator;
    public final SignalCollector signalCollector;
    public final ResponseSource signalDecoder;
    public final Executor executor;
    public final ResponseParser rendererAdapter;
    public final ServiceBundle pipelineBuilder;

    /**
     * Returns the AdConfig for the SERVER_TRANSACTION stage. A preset adResponse short-circuits
     * everything, including the load-tracking step. Otherwise the raw server response is parsed by
     * rendererAdapter on the tracker's executor.
     */
    public final ListenableFuture<AdConfig> fetchServerResponse(ListenableFuture<zzcbj> serverResponse) {

        Key requestStep = Key.SERVER_TRANSACTION;

        AdConfig response = this.adResponse;
        if (response != null) {
            StageTracker urlManager = this.urlCache;
            return StageTracker.startStage(TaskUtils.immediateFuture(response), requestStep, urlManager).toFuture();
        }

        ResponseParser rendererAdapter = this.rendererAdapter;
        LoadTracker loader = AdServices.current.loadTracker;
        Objects.requireNonNull(loader);
        // With tracking enabled, the tracker restarts and its timeout task is rescheduled on the
        // main handler. Removing the callback first keeps at most one pending timeout, so a
        // repeated call moves the deadline instead of adding a second one. The delay is the
        // loadTrackingDelayMs flag, in milliseconds.
        if (FlagRegistry.instance.reader.get(AdFlags.loadTrackingEnabled).booleanValue()) {
            synchronized (loader.lock) {
                loader.restart();
                Handler handler = ActivityInsets.mainHandler;
                handler.removeCallbacks(loader.timeoutTask);
                handler.postDelayed(loader.timeoutTask, FlagRegistry.instance.reader.get(AdFlags.loadTrackingDelayMs).longValue());
            }
        }

        StageTracker urlCache = this.urlCache;
        StageChain m = urlCache.begin(requestStep, serverResponse);
        // The double cast only widens the parser's future to the Object-typed transform. The value
        // itself is not converted.
        StageChain adResponse = m.transform((AsyncTransform<zzcbj, Object>) given -> (ListenableFuture<Object>) (ListenableFuture) rendererAdapter.parse(given), m.tracker.executor);
        return adResponse.toFuture();
    }

    /**
     * Runs the RENDERER stage: RenderStep builds the ad from the config, and responseTransformer
     * is attached to the result. Unless rendererTimeoutDisabled is set, the chain gets a timeout
     * of rendererTimeoutSeconds; a flag value of 10 bounds it at 10 seconds.
     */
    public final ListenableFuture<T> renderAd(ListenableFuture<AdConfig> adResponse) {
        Key requestStep = Key.RENDERER;
        StageTracker urlCache = this.urlCache;

        StageChain m = urlCache.begin(requestStep, adResponse);
        RenderStep renderStep = new RenderStep(this);

        StageChain rendered = m.transform(new StageFunction(renderStep), m.tracker.executor);
        StageChain transformed = rendered.attach(responseTransformer);

        if (!FlagRegistry.instance.reader.get(AdFlags.rendererTimeoutDisabled).booleanValue()) {
            transformed = transformed.withTimeout(FlagRegistry.instance.reader.get(AdFlags.rendererTimeoutSeconds).intValue(), TimeUnit.SECONDS);
        }

        return transformed.toFuture();
    }

    /**
     * Picks where the AdConfig comes from, in a fixed order. First comes an ad string whose
     * request ID has a pending cached response, then the adInfo pair. A request that has an ad
     * string or adInfo but matches neither ends as a failed future with code 14.
     */
    public final ListenableFuture<AdConfig> fetchAd() {
        zzbdg requestValues = requestInfo.requestInfo;
        // Without an ad string or a server response in the request, ask the server.
        if (requestValues.adString == null && requestValues.adInfo == null) {
            return fetchServerResponse(signalDecoder.load());
        }

        StageTracker urlCache = this.urlCache;
        Key requestStep = Key.SERVER_TRANSACTION;
        AdStringProcessor requestProcessor = this.requestProcessor;
        String originalAdString = requestProcessor.config.requestInfo.adString;
        if (!TextUtils.isEmpty(originalAdString)) {
            // With lookup enabled, an ad string with no extractable request ID fails at once with
            // code 15, before the adInfo path is tried. With lookup disabled, the ad string is
            // skipped here.
            if (FlagRegistry.instance.reader.get(AdFlags.adStringLookupEnabled).booleanValue()) {
                String otherUrlId = AdStringProcessor.extractRequestId(originalAdString);
                if (TextUtils.isEmpty(otherUrlId)) {

                    if (FlagRegistry.instance.reader.get(AdFlags.reportRequestErrors).booleanValue()) {
                        requestProcessor.reporter.setInvalid(true);
                    }

                    LoadError failureResponse = new LoadError(15, "Invalid ad string.");
                    return StageTracker.startStage(new FailedFuture<>(failureResponse), requestStep, urlCache).toFuture();
                }

                RequestIdCache bw1 = requestProcessor.services.getRequestCache();
                String otherUrl = null;
                // Lookup and removal happen under the cache's lock, so one pending entry is used
                // by at most one request. A later request with the same ID finds nothing.
                synchronized (bw1) {
                    Pair pair = bw1.pending.get(otherUrlId);
                    if (pair != null) {
                        // The second element of the pending pair is the response string that is
                        // decoded and paired with the ad string below.
                        otherUrl = (String) pair.second;
                        bw1.pending.remove(otherUrlId);
                    }
                }

                // If no cached response was found, control falls through to the adInfo path, and
                // then to the mismatch error.
                if (!TextUtils.isEmpty(otherUrl)) {
                    ListenableFuture<AdConfig> serverResponse = requestProcessor.requestAd(originalAdString, requestProcessor.decode(otherUrl));
                    return StageTracker.startStage(serverResponse, requestStep, urlCache).toFuture();
                }
            }
        }

        zzbcx modifiedServerResponse = requestProcessor.config.requestInfo.adInfo;
        if (modifiedServerResponse != null) {
            // With the ID check disabled, the adInfo's ad string and server response are used as
            // they are, without comparing IDs.
            if (!FlagRegistry.instance.reader.get(AdFlags.requestIdCheckEnabled).booleanValue()) {
                ListenableFuture<AdConfig> serverResponse = requestProcessor.requestAd(modifiedServerResponse.adString, requestProcessor.decode(modifiedServerResponse.serverResponse));
                return StageTracker.startStage(serverResponse, requestStep, urlCache).toFuture();
            }

            // Both halves of adInfo must carry the same request ID. IDs "a1" and "a1" pass. "a1"
            // and "b2", or an empty ID from the server response, fall through to the mismatch
            // error.
            String adIdA = AdStringProcessor.extractRequestId(modifiedServerResponse.adString);
            String adIdB = AdStringProcessor.extractRequestId(modifiedServerResponse.serverResponse);
            if (!TextUtils.isEmpty(adIdB)) {
                if (adIdA.equals(adIdB)) {
                    RequestIdCache bw2 = requestProcessor.services.getRequestCache();
                    synchronized (bw2) {
                        // Drops any pending cached entry for this ID before the adInfo response is
                        // used.
                        bw2.pending.remove(adIdA);
                    }

                    ListenableFuture<AdConfig> serverResponse = requestProcessor.requestAd(modifiedServerResponse.adString, requestProcessor.decode(modifiedServerResponse.serverResponse));
                    return StageTracker.startStage(serverResponse, requestStep, urlCache).toFuture();
                }
            }
        }

        // Reached when no path produced a config. The reporter is flagged only while
        // reportRequestErrors is on.
        if (FlagRegistry.instance.reader.get(AdFlags.reportRequestErrors).booleanValue()) {
            requestProcessor.reporter.setInvalid(true);
        }

        LoadError failureResponse = new LoadError(14, "Mismatch request IDs.");
        return StageTracker.startStage(new FailedFuture<>(failureResponse), requestStep, urlCache).toFuture();
    }

    /**
     * All collaborators are fixed for the pipeline's lifetime; only adResponse can later be
     * reassigned.
     */
    public AdLoadPipeline(
            AdStringProcessor requestProcessor,
            ConfigSource requestInfo,
            StageTracker urlCache,
            SignalGenerator signalGenerator,
            ResponseTransformer<T> responseTransformer,
            EventLogger eventLogger,
            AdConfig adResponse,
            SignalCollector sc,
            ResponseSource sd,
            Executor executor,
            ResponseParser rendererAdapter,
            ServiceBundle serviceProviders) {
        this.requestProcessor = requestProcessor;
        this.requestInfo = requestInfo;
        this.urlCache = urlCache;
        this.signalGenerator = signalGenerator;
        this.responseTransformer = responseTransformer;
        this.eventLogger = eventLogger;
        this.adResponse = adResponse;
        signalCollector = sc;
        signalDecoder = sd;
        this.executor = executor;
        this.rendererAdapter = rendererAdapter;
        pipelineBuilder = serviceProviders;
    }
}

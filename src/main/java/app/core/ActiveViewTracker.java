/*
 * Gathers lifecycle and visibility events into one ActiveViewState, guarded by this, and pushes
 * each change out as JSON. updateActiveView is the single exit point. It stamps the state with the
 * clock, builds JSON, posts it to every web view in listeners through the executor, and sends it
 * to the JS engine through jsCaller. Nothing is sent until onImpression has set attached. Nothing
 * is sent once jsInitialized is true, which onDestroy sets after its last update and after
 * detaching the gmsg handlers.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

/** Reports active view state to JavaScript when ad views change. */
public final class ActiveViewTracker
        implements ResultCallback2,
        ContextListener,
        NotifierContract3,
        ImpressionListener {
    /**
     * Web views that receive each JSON update. The same set is also used when the two gmsg
     * listeners are removed.
     */
    public final Set<AdWebView> listeners = new HashSet<>();
    public final ActiveViewUpdateHandler<JSONObject, JSONObject> jsCaller;
    /**
     * Flipped once, by onImpression. Until then updateActiveView sends nothing.
     */
    public final AtomicBoolean attached = new AtomicBoolean(false);
    @GuardedBy("this")
    public final ActiveViewState state = new ActiveViewState();
    public final MonotonicClock clock;
    public final ActiveViewJsonBuilder jsonBuilder;
    public final Executor executor;
    public final ActiveViewGmsgs config;
    /**
     * Once true, updateActiveView returns without sending. onDestroy sets it, and so does
     * updateActiveView when viewRef no longer yields an object.
     */
    public boolean jsInitialized = false;
    public WeakReference<?> viewRef = new WeakReference<>(this);

    public ActiveViewTracker(JsEngineHolder handlers, ActiveViewJsonBuilder jsNotifier, Executor executor,
                             ActiveViewGmsgs valueGmsg, MonotonicClock clock) {
        this.config = valueGmsg;
        ResultParser<JSONObject> converter = CommonConstants.jsonResult;
        handlers.initialize();
        jsCaller = new ActiveViewUpdateHandler<>(handlers.engineFuture, converter, converter);
        this.jsonBuilder = jsNotifier;
        this.executor = executor;
        this.clock = clock;
    }

    /**
     * First removes the /updateActiveView and /untrackActiveViewUnit listeners from every tracked
     * web view. Then it replaces the engine holder's engineFuture, twice, with a future that
     * applies a GmsgHandlerFunction for each path on the direct executor. Each step is chained
     * after the one before.
     */
    public final void registerHandlers() {
        for (AdWebView webView : listeners) {
            ActiveViewGmsgs valueGmsg = config;
            webView.removeGmsgListener("/updateActiveView", valueGmsg.updateHandler);
            webView.removeGmsgListener("/untrackActiveViewUnit", valueGmsg.untrackHandler);
        }
        ActiveViewGmsgs valueGmsg = config;
        JsEngineHolder engineHolder = valueGmsg.engineHolder;
        Executor directExecutor = DirectExecutor.INSTANCE;
        engineHolder.engineFuture = TaskUtils.transformAsync(engineHolder.engineFuture,
                new GmsgHandlerFunction("/updateActiveView", valueGmsg.updateHandler), directExecutor);
        JsEngineHolder engineHolder2 = valueGmsg.engineHolder;
        engineHolder2.engineFuture = TaskUtils.transformAsync(engineHolder2.engineFuture,
                new GmsgHandlerFunction("/untrackActiveViewUnit", valueGmsg.untrackHandler), directExecutor);
    }

    @Override
    public final synchronized void onAttach(Context context) {
        state.inBackground = false;
        updateActiveView();
    }

    @Override
    public final synchronized void onCreate(Context context) {
        state.inBackground = true;
        updateActiveView();
    }

    public final void updateActiveView() {
        synchronized (this) {
            // When the referenced object is gone, handlers are detached and sending is switched
            // off for good, instead of building an update.
            if (viewRef.get() == null) {
                synchronized (this) {
                    registerHandlers();
                    jsInitialized = true;
                }
                return;
            }
            if (!jsInitialized && attached.get()) {
                try {
                    // The timestamp is written into the shared state before the JSON is built, so
                    // the payload carries the time of this update.
                    state.timestamp = clock.now();
                    JSONObject json = jsonBuilder.build(state);
                    for (AdWebView webView : listeners) {
                        executor.execute(new ActiveViewNotifier(webView, json));
                    }
                    ActiveViewUpdateHandler<JSONObject, JSONObject> caller = jsCaller;
                    ActiveViewUpdater updater = new ActiveViewUpdater(caller, json);
                    Executor directExecutor = DirectExecutor.INSTANCE;
                    ListenableFuture result = TaskUtils.transformAsync(caller.engine, updater, directExecutor);
                    DefaultFutureCallback callback = new DefaultFutureCallback();
                    CallbackListener listener = new CallbackListener<>(result, callback);
                    // The result is only observed by a DefaultFutureCallback. A failure in the JS
                    // call does not reach the catch block below.
                    result.addListener(listener, directExecutor);
                } catch (Exception e2) {
                    LogUtil.logVerboseWithThrowable("Failed to call ActiveViewJS", e2);
                }
            }
        }
    }

    @Override
    public final synchronized void onDestroy(Context context) {
        // Clears the status, then sends one last update before handlers are removed and
        // jsInitialized blocks any further update. This order lets the final state still reach the
        // listeners.
        state.status = "";
        updateActiveView();
        registerHandlers();
        jsInitialized = true;
    }

    @Override
    public final synchronized void onPaused() {
        state.inBackground = true;
        updateActiveView();
    }

    @Override
    public final synchronized void onResumed() {
        state.inBackground = false;
        updateActiveView();
    }

    @Override
    public final void onShown() {

    }

    @Override
    public final void onHidden() {

    }

    @Override
    public final synchronized void onImpression() {
        // compareAndSet makes attaching happen at most once. A repeated impression neither calls
        // config.attach again nor sends another update.
        if (attached.compareAndSet(false, true)) {
            config.attach(this);
            updateActiveView();
        }
    }

    @Override
    public final synchronized void onResult(CallbackResult event) {
        ActiveViewState viewState = state;
        viewState.visibility = event.visible;
        viewState.lastEvent = event;
        updateActiveView();
    }

    @Override
    public final void onOpened() {

    }

    @Override
    public final void onClosed(int i) {

    }
}

/*
 * Tracks video visibility events in a shared ActiveViewState and pushes that state to a web view
 * as JSON. onResult records each event with its visibility and a monotonic timestamp, and calls
 * notifyActiveView only once ready is true. notifyActiveView builds the JSON and queues an
 * ActiveViewUpdate on the executor when a web view is set.
 */
package app.core;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActiveViewNotifier implements ResultCallback2 {
    public final ActiveViewJsonBuilder jsonBuilder;
    public final MonotonicClock clock;
    public final Executor executor;
    public AdWebView webView = null;
    public boolean disabled = false;
    public boolean ready = false;
    public final ActiveViewState state = new ActiveViewState();

    public VideoActiveViewNotifier(Executor executor2, ActiveViewJsonBuilder jsonBuilder2, MonotonicClock clock2) {
        this.executor = executor2;
        this.jsonBuilder = jsonBuilder2;
        this.clock = clock2;
    }

    public final void notifyActiveView() {
        try {
            // The JSON is built even when no web view is set; a JSONException is logged, not
            // thrown.
            JSONObject json = this.jsonBuilder.build(this.state);
            if (this.webView != null) {
                this.executor.execute(new ActiveViewUpdate(this, json));
            }
        } catch (JSONException e) {
            LogUtil.logVerboseWithThrowable("Failed to call video active view js", e);
        }
    }

    @Override
    public final void onResult(CallbackResult event) {
        ActiveViewState activeViewState = this.state;
        boolean active = false;
        // While disabled, the state is marked inactive whatever the event says, but the event and
        // its timestamp are still recorded.
        if (!this.disabled) {
            active = event.visible;
        }
        activeViewState.active = active;
        this.state.timestamp = this.clock.elapsedRealtime();
        this.state.lastEvent = event;
        if (this.ready) {
            notifyActiveView();
        }
    }
}

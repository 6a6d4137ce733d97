// Stand-in for the ads SDK's click and view signal collector.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The signal collector the gesture tracker is: its view and device signals come from the ad service,
 * so it adds none to a request, and the touch values it cannot read throw TraceException.
 */
public class GestureTrackerImpl extends GestureTracker {
    public String signalKey;
    public String sharedStateKey;
    public boolean extendedEnabled;

    public GestureTrackerImpl(Context context) {
        super(context);
    }

    public GestureTrackerImpl(Context context, String signalKey, boolean extendedEnabled) {
        super(context);
        this.signalKey = signalKey;
        this.extendedEnabled = extendedEnabled;
    }

    /** The tasks that collect a request's signals; its own signal tasks are not rebuilt, so it lists none. */
    public List<Callable<Void>> getTasks(SharedState2 state, Context context, SignalRequest request, EchoBuffer buffer) {
        return new ArrayList<>();
    }

    /** The shared state for the key, holding the context. */
    public static SharedState2 getSharedState(Context context, String key) {
        SharedState2 state = new SharedState2();
        state.context = context;
        return state;
    }

    /** Adds the click or view signals of the view to the request. */
    public void fillRequest(SharedState2 state, SignalRequest request, View view, Activity activity, boolean click) {
    }

    /** The tasks that add the device signals to the request. */
    public SignalState3 buildRequest(SharedState2 state, Context context, SignalRequest request, View view) {
        return new SignalState3();
    }

    /** Runs the tasks and waits for them. */
    public static void dispatch(SignalState3 signals) throws Exception {
        for (Callable<Void> task : signals.tasks) {
            task.call();
        }
    }

    /** The view signals are not collected here, so the view is not kept. */
    @Override
    public void setView(View view) {
    }

    @Override
    public long computeTraceValue(StackTraceElement[] stackTrace) throws TraceException {
        throw new TraceException();
    }

    @Override
    public MoveResult processMoveEvent(MotionEvent event) throws TraceException {
        throw new TraceException();
    }
}

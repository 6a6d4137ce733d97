// Stand-in for the ads SDK's signal collector that lists the signal tasks of a request.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Lists the tasks that collect a request's signals; its own signal tasks are not rebuilt, so it lists none. */
public class GestureTrackerImpl {
    public final Context context;
    public final String signalKey;
    public final boolean extendedEnabled;

    public GestureTrackerImpl(Context context, String signalKey, boolean extendedEnabled) {
        this.context = context;
        this.signalKey = signalKey;
        this.extendedEnabled = extendedEnabled;
    }

    public List<Callable<Void>> getTasks(SharedState2 state, Context context, SignalRequest request, EchoBuffer buffer) {
        return new ArrayList<>();
    }
}

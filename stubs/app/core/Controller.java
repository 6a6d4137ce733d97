// Stand-in for the ads SDK's controller of its queued offline events.
package app.core;

import android.content.Context;

/** Holds the context, event queue, timing state, database transactor and preference holder it is given. */
public class Controller {
    public final Context context;
    public final EventQueue queue;
    public final TimingState2 timing;
    public final DatabaseTransactor transactor;
    public final ComponentHolder holder;

    public Controller(Context context, EventQueue queue, TimingState2 timing, DatabaseTransactor transactor,
            ComponentHolder holder) {
        this.context = context;
        this.queue = queue;
        this.timing = timing;
        this.transactor = transactor;
        this.holder = holder;
    }
}

// Stand-in for the ads SDK's view visibility event.
package app.core;

/** Hands one visibility result to each listener it is run on. */
public class ViewEventTask implements Listener<ResultCallback2> {
    public final CallbackResult event;

    public ViewEventTask(CallbackResult event) {
        this.event = event;
    }

    @Override
    public void onEvent(ResultCallback2 listener) {
        listener.onResult(event);
    }
}

/*
 * Records the tag with the tracker, then, for a SHARE_APP event, asks the main activity to share
 * the app.
 */
package app.core;

import com.drulapp.padashri.MainActivity;

public class ShareAppTask implements Runnable {

    public final String tag;
    public final AppEvent event;

    public ShareAppTask(AppEventBus outer, String tag, AppEvent event){
        this.tag = tag;
        this.event = event;
    }
    @Override
    public void run() {
        Logger5.tracker
                .track(tag);
        Logger5.Listener listener = Logger5.listener;
        AppEvent appEvent = event;
        // The static listener must be the main activity's EventListener, or this cast throws
        // ClassCastException.
        MainActivity.EventListener eventListener = (MainActivity.EventListener) listener;
        // Calling equals on the literal tolerates a null event type.
        if ("SHARE_APP".equals(appEvent.type)) {
            eventListener.this$0.shareApp();
        }
    }
}

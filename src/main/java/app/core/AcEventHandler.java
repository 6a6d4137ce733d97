/*
 * Forwards a message to an EventTarget that is held only weakly. When the message's eventName is
 * "_ac", the target's click listeners are told onAdClosed. If the adClickTracking flag is also on,
 * its task listeners are executed too.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AcEventHandler implements ResultCallbackKey<Object> {

    /**
     * Weak so that this handler does not keep the target alive; once the target is collected,
     * every message is dropped.
     */
    public final WeakReference<EventTarget> targetRef;

    public AcEventHandler(EventTarget target) {
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public final void handleMessage(Object source, Map<String, String> params) {
        EventTarget tracker;
        if ((tracker = this.targetRef.get()) == null) {
            return;
        }
        String eventName = (String) params.get("eventName");
        if ("_ac".equals(eventName)) {
            tracker.clickListeners.notifyAll(CompletionListener2::onAdClosed);
            if (AppSettings2.instance.flags.read(Flags.adClickTracking).booleanValue()) {
                tracker.taskListeners.notifyAll(Task2::execute);
            }
        }
    }
}

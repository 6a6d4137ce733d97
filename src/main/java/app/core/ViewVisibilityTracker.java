package app.core;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

/**
 * Tracks views through active view monitors and dispatches
 * their events to the registered listeners.
 */
public final class ViewVisibilityTracker extends DispatchExecutor<ResultCallback2> implements ResultCallback2 {
  /**
   * Weak keys let a view that is otherwise unreachable drop out together with its monitor. Every
   * access is in a synchronized method.
   */
  @GuardedBy("this") public final Map<View, ActiveViewMonitor> viewStates =
      new WeakHashMap<View, ActiveViewMonitor>(1);
  public final Context context;
  public final AdConfig flags;

  public ViewVisibilityTracker(Context c, Set<Binding<ResultCallback2>> listeners, AdConfig flags_) {
    super(listeners);
    this.context = c;
    this.flags = flags_;
  }

  /**
   * Attaches a view visibility tracking system to
   * the view.
   */
  public final synchronized void attachView(View view) {
    // Attaching a view twice reuses its existing monitor and only refreshes the throttle delay.
    ActiveViewMonitor monitor = viewStates.get(view);
    if (monitor == null) {
      monitor = new ActiveViewMonitor(context, view);
      monitor.watchers.add(this);
      monitor.dispatchPositionUpdate(3);
      viewStates.put(view, monitor);
    }

    // The default poll interval applies unless both the config switch and the flag allow an
    // override.
    long delay = ActiveViewMonitor.POLL_INTERVAL_MS;

    // When the config allows it and the flag is on, the delay comes from the flags.
    if (flags.customDelayEnabled
        && AppSettings2.instance.flagReader.getValue(Flags.ACTIVE_VIEW_ENABLED).booleanValue()) {
      delay = AppSettings2.instance.flagReader.getValue(Flags.ACTIVE_VIEW_DELAY).longValue();
    }
    Throttle throttle = monitor.throttle;
    // The delay is written under the throttle's own lock, not this tracker's.
    synchronized (throttle.lock) {
      throttle.delay = delay;
    }
  }

  @Override
  public final synchronized void onResult(final CallbackResult event) {
    notifyAll(new ViewEventTask(event));
  }
}

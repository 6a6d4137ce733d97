/*
 * Tracks whether one watched View is on screen and pushes a position snapshot to registered
 * callbacks. Scroll, global-layout, attach/detach and activity lifecycle callbacks all lead into
 * dispatchPositionUpdate. That method measures the view's rectangles and decides visibility from
 * the view, its window, the screen state and the cached visible time. It then hands one
 * CallbackResult to the watchers. registerListeners and unregisterListeners work as a pair:
 * together they attach or remove the tree observer hooks, the screen broadcast receiver and the
 * lifecycle callbacks, driven by the view's attach state. The view and its observer are held
 * weakly, so a collected view yields zero rectangles and a not-visible result.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Position watcher updates listeners about changes in the position of the observed View.
 *
 */
@TargetApi(14)
public final class ActiveViewMonitor
        implements
        View.OnAttachStateChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener,
        Application.ActivityLifecycleCallbacks {

    /**
     * Minimum spacing for scroll-driven dispatches, read once from the flag store when the class
     * loads; later flag changes do not affect this value.
     */
    public static final long POLL_INTERVAL_MS =
            AppSettings2.instance.flags.get(Flags.POLL_INTERVAL_FLAG).longValue();
    public final Context context;
    /**
     * Consulted only for category 1 (scroll) events in dispatchPositionUpdate; other categories
     * pass without checking it.
     */
    public final Throttle throttle = new Throttle(POLL_INTERVAL_MS);
    /**
     * Adding the same callback twice has no effect, and the order in which watchers are notified
     * is not defined.
     */
    public final HashSet<ResultCallback2> watchers = new HashSet<ResultCallback2>();
    /**
     * Screen bounds in pixels anchored at 0,0, fixed in the constructor.
     */
    public final Rect displayRect;
    public final WindowManager windowManager;
    public final PowerManager powerManager;
    public final KeyguardManager keyguardManager;
    public final DisplayMetrics displayMetrics;
    public WeakReference<View> viewRef;
    /**
     * Visibility result of the last completed dispatch; a scroll event whose new result differs
     * from it bypasses the throttle.
     */
    public boolean wasVisible = false;
    /**
     * -1 means no override; otherwise a View visibility value set from lifecycle events of the
     * activity hosting the view (0 visible, 4 invisible), which replaces the window's own
     * visibility in the visibility decision.
     */
    public int activityVisibility = -1;
    /**
     * The observer the hooks were added to, kept so they can be removed from that same observer
     * even if the view later reports a different one.
     */
    public WeakReference<ViewTreeObserver> observerRef;
    /**
     * Non-null while the screen receiver is registered or queued, which keeps registerListeners
     * from creating a second one.
     */
    public BroadcastReceiver screenReceiver;
    public Application application;
    public ActivityCallbacks activityCallbacks;

    public ActiveViewMonitor(Context context, View view) {
        // Only the application context is kept, and it alone decides below whether lifecycle
        // callbacks can be installed.
        this.context = context.getApplicationContext();
        this.windowManager = ((WindowManager) context.getSystemService("window"));
        this.powerManager = ((PowerManager) this.context.getSystemService("power"));
        this.keyguardManager = ((KeyguardManager) context.getSystemService("keyguard"));
        // When the application context is not an Application, application and activityCallbacks
        // stay null and the register and unregister steps skip lifecycle tracking.
        if ((this.context instanceof Application)) {
            this.application = ((Application) this.context);
            this.activityCallbacks = new ActivityCallbacks(this.application, this);
        }
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.displayRect = new Rect();
        // Display width and height in pixels become the right and bottom edges of a rect anchored
        // at 0,0.
        this.displayRect.right = this.windowManager.getDefaultDisplay().getWidth();
        this.displayRect.bottom = this.windowManager.getDefaultDisplay().getHeight();
        View oldView = this.viewRef != null ? this.viewRef.get() : null;
        if (oldView != null) {
            oldView.removeOnAttachStateChangeListener(this);
            unregisterListeners(oldView);
        }
        this.viewRef = new WeakReference<>(view);
        // Hooks are installed now only if the view already counts as shown; otherwise
        // onViewAttachedToWindow installs them. The attach-state listener is added in either case.
        if (view != null) {
            if (AppComponents.instance.ioExecutor.isShown(view)) {
                registerListeners(view);
            }
            view.addOnAttachStateChangeListener(this);
        }

    }

    /**
     * Each edge goes through pxToDp on its own, so each is truncated independently.
     */
    public final Rect toDpRect(Rect oldRect) {
        return new Rect(pxToDp(oldRect.left), pxToDp(oldRect.top), pxToDp(oldRect.right), pxToDp(oldRect.bottom));
    }

    /**
     * Applies the value only when the activity's decor view shares a root with the watched view,
     * so lifecycle events of other activities are ignored; peekDecorView does not create a decor,
     * so an activity without one is skipped.
     */
    public final void setActivityVisibility(Activity activity, int visibility) {
        if (this.viewRef == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.peekDecorView();
        View view = this.viewRef.get();
        if ((view == null) || (decorView == null) || (view.getRootView() != decorView.getRootView())) {
            return;
        }
        this.activityVisibility = visibility;
    }

    /**
     * The category-3 dispatch is not throttled, so the new watcher gets a snapshot at once;
     * existing watchers receive it too.
     */
    public final void addWatcher(ResultCallback2 watcher) {
        this.watchers.add(watcher);
        dispatchPositionUpdate(3);
    }

    /**
     * Divides by density and truncates toward zero: 300 px at density 2.0 gives 150, and 301 px
     * also gives 150.
     */
    public final int pxToDp(int px) {
        return (int) (px / this.displayMetrics.density);
    }

    /**
     * Removes the hooks from the remembered observer first, then from the view's current one,
     * since the two can differ; each step has its own try, so a failure in one still lets the rest
     * run.
     */
    public final void unregisterListeners(View view) {
        try {
            if (this.observerRef != null) {
                ViewTreeObserver observer = this.observerRef.get();
                if ((observer != null) && (observer.isAlive())) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }
                this.observerRef = null;
            }
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("Error while unregistering listeners from the last ViewTreeObserver.", e);
        }
        try {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(this);
                observer.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("Error while unregistering listeners from the ViewTreeObserver.", e);
        }

        // The reference is cleared even when unregistering throws, so the next registerListeners
        // creates a fresh receiver.
        if (this.screenReceiver != null) {
            try {
                AppComponents.instance.eventBus.unregisterReceiver(this.context, this.screenReceiver);
            } catch (IllegalStateException e) {
                LogUtil.logErrorWithThrowable("Failed trying to unregister the receiver", e);
            } catch (Exception e) {
                ErrorReporting clientInfo = AppComponents.instance.clientInfo;
                ErrorReporter.create(clientInfo.context, clientInfo.versionInfo)
                        .report(e, "ActiveViewUnit.stopScreenStatusMonitoring");
            }
            this.screenReceiver = null;
        }
        if (this.application != null) {
            try {
                this.application.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
            } catch (Exception e) {
                LogUtil.logErrorWithThrowable("Error registering activity lifecycle callbacks.", e);
            }
        }
    }

    public final void scheduleUpdate() {
        // Posts a further position check to the handler.
        ActivityInsets.mainHandler.post(new ReleaseRunnable(this));
    }

    /**
     * A dead observer is skipped and observerRef is left as it was. The receiver is created once
     * and either registered right away or parked in the bus's pending map while the bus is
     * deferred; both the check and the action happen while holding the bus's lock.
     */
    public final void registerListeners(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            this.observerRef = new WeakReference<>(observer);
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }
        if (this.screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");

            ReceiverHandler receiver = new ReceiverHandler(this);
            this.screenReceiver = receiver;
            final EventBusImpl eventBus = AppComponents.instance.eventBus;
            final Context context = this.context;
            synchronized (eventBus) {
                if (eventBus.deferred) {
                    eventBus.pending.put(receiver, filter);
                } else {
                    context.registerReceiver(receiver, filter);
                }
            }
        }
        if (this.application != null) {
            try {
                this.application.registerActivityLifecycleCallbacks(this.activityCallbacks);
            } catch (Exception e) {
                LogUtil.logErrorWithThrowable("Error registering activity lifecycle callbacks.", e);
            }
        }
    }

    /**
     * eventCategory is 1 from scroll, 2 from global layout and 3 from attach, detach, lifecycle
     * events and addWatcher. Nothing is measured while there are no watchers.
     */
    public final void dispatchPositionUpdate(int eventCategory) {
        if (this.watchers.size() == 0) {
            return;
        }
        if (this.viewRef == null) {
            return;
        }
        View view = this.viewRef.get();


        Rect childRect = new Rect();
        Rect windowVisibleRect = new Rect();
        Rect visibleRect = new Rect();
        Rect childHitRect = new Rect();
        int[] pos = new int[2];
        int[] childPos = new int[2];


        boolean childViewVisible = false;
        boolean parentVisible = false;

        if (view != null) {
            // Both calls return false when no part of the view is visible; these booleans feed the
            // visibility decision below.
            childViewVisible = view.getGlobalVisibleRect(windowVisibleRect);
            parentVisible = view.getLocalVisibleRect(visibleRect);
            view.getHitRect(childHitRect);
            // If the location lookup throws, pos stays 0,0 and childRect becomes the view's size
            // anchored at the screen origin.
            try {
                view.getLocationOnScreen(pos);
                view.getLocationInWindow(childPos);
            } catch (Exception e) {
                LogUtil.logErrorWithThrowable("Failure getting view location.", e);
            }
            // On-screen box in pixels: a 200x100 view at screen position 40,300 gives left 40, top
            // 300, right 240, bottom 400.
            childRect.left = pos[0];
            childRect.top = pos[1];
            childRect.right = (childRect.left + view.getWidth());
            childRect.bottom = (childRect.top + view.getHeight());
        }

        List parentRects = Collections.emptyList();
        // Walks up through View parents and collects the global visible rect, in dp, of each
        // scroll container that is at least partly visible, from the nearest ancestor outward; any
        // failure is reported and the list falls back to empty.
        if ((AppSettings2.instance.flags.get(Flags.SCROLL_RECTS_ENABLED).booleanValue()) && (view != null)) {
            try {
                parentRects = new ArrayList();
                ViewParent p = view.getParent();
                while ((p instanceof View)) {
                    View parent = (View) p;
                    Rect r = new Rect();
                    if ((parent.isScrollContainer()) && (parent.getGlobalVisibleRect(r))) {
                        parentRects.add(toDpRect(r));
                    }
                    p = p.getParent();
                }
            } catch (Exception e) {
                ErrorReporting clientInfo = AppComponents.instance.clientInfo;
                ErrorReporter.create(clientInfo.context, clientInfo.versionInfo)
                        .report(e, "PositionWatcher.getParentScrollViewRects");
                parentRects = Collections.emptyList();
            }
        }

        // 8 is View.GONE, used when there is no view; a lifecycle override in activityVisibility
        // takes precedence over the window's own value.
        int windowVisibility = 8;
        if (view != null) {
            windowVisibility = view.getWindowVisibility();
        }
        if (this.activityVisibility != -1) {
            windowVisibility = this.activityVisibility;
        }
        long visibleDurationMs = AppComponents.instance.cache.getVisibleDuration(view);
        boolean viewIsVisible = false;
        // With the new-visibility flag, the view must also have been visible for at least the
        // configured threshold; otherwise the two rules are identical. Both require window
        // visibility 0 (View.VISIBLE).
        if (AppSettings2.instance.flags.get(Flags.NEW_VISIBILITY_ENABLED).booleanValue()) {
            if (view != null
                    && AppComponents.instance.cache.isOnScreen(view, this.powerManager, this.keyguardManager)
                    && childViewVisible && parentVisible
                    && visibleDurationMs >= AppSettings2.instance.flags.get(Flags.VISIBLE_MS_THRESHOLD).intValue()
                    && windowVisibility == 0) {
                viewIsVisible = true;
            }
        } else if (view != null
                && AppComponents.instance.cache.isOnScreen(view, this.powerManager, this.keyguardManager)
                && childViewVisible && parentVisible
                && windowVisibility == 0) {
            viewIsVisible = true;
        }
        // Each bit is computed independently of the rule chosen above. A view that is on screen,
        // with both rects visible and a visible window but under the time threshold, gives 216; it
        // gives 217 if the older rule, which has no time requirement, marked it visible.
        if (AppSettings2.instance.flags.get(Flags.VISIBILITY_FLAGS_ENABLED).booleanValue()) {
            // Bits: 1 visible, 8 global rect, 16 local rect, 32 minimum time, 64 on screen, 128 window visible
            int envFlags = (AppComponents.instance.cache
                    .isOnScreen(view, this.powerManager, this.keyguardManager)
                    ? 64
                    : 0)
                    | (childViewVisible
                    ? 8
                    : 0)
                    | (parentVisible
                    ? 16
                    : 0)
                    | (windowVisibility == 0
                    ? 128
                    : 0);

            if (visibleDurationMs >= AppSettings2.instance.flags.get(Flags.VISIBLE_MS_THRESHOLD).intValue()) {
                envFlags |= 32;
            }

            AppComponents.instance.cache.reportState(view, envFlags | (viewIsVisible ? 1 : 0), null);
        }
        // Scroll events are dropped while the throttle is not ready, unless visibility changed
        // since the last dispatch.
        if ((eventCategory == 1) && (!this.throttle.ready())
                && (viewIsVisible == this.wasVisible)) {
            return;
        }
        // A scroll event is also dropped when the view was and still is invisible; layout and
        // other categories always get through.
        if ((!viewIsVisible) && (!this.wasVisible) && (eventCategory == 1)) {
            return;
        }

        AppComponents.instance.keyStore.wallClockMillis();

        this.powerManager.isScreenOn();

        boolean hasWindowFocus = (view != null) && (AppComponents.instance.ioExecutor.isShown(view));

        // Reports the view's raw window visibility, not the lifecycle override used in the
        // decision above.
        int windowVisibilityVal = view != null ? view.getWindowVisibility() : 8;


        // Every rectangle handed to watchers is in dp.
        Rect windowRect = toDpRect(this.displayRect);
        childRect = toDpRect(childRect);
        windowVisibleRect = toDpRect(windowVisibleRect);
        visibleRect = toDpRect(visibleRect);
        childHitRect = toDpRect(childHitRect);

        float density = this.displayMetrics.density;

        CallbackResult positionInfo = new CallbackResult(
                hasWindowFocus,
                windowVisibilityVal,
                windowRect,
                childRect,
                windowVisibleRect,
                childViewVisible,
                visibleRect,
                parentVisible,
                childHitRect,
                viewIsVisible,
                parentRects);

        // All watchers receive the same CallbackResult instance.
        for (ResultCallback2 watcher : this.watchers) {
            watcher.onResult(positionInfo);
        }
        // Stored only after notification, so while watchers run, the field still holds the
        // previous result.
        this.wasVisible = viewIsVisible;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, started and resumed mark the host activity visible (0); paused marks it
        // invisible (4); the other lifecycle events leave the override unchanged.
        setActivityVisibility(activity, 0);
        dispatchPositionUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        dispatchPositionUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        setActivityVisibility(activity, 4);
        dispatchPositionUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setActivityVisibility(activity, 0);
        dispatchPositionUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchPositionUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setActivityVisibility(activity, 0);
        dispatchPositionUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        dispatchPositionUpdate(3);
        scheduleUpdate();
    }

    @Override
    public final void onGlobalLayout() {
        // Layout changes also post a follow-up check; a scroll change dispatches once with
        // category 1 and posts nothing.
        dispatchPositionUpdate(2);
        scheduleUpdate();
    }

    @Override
    public final void onScrollChanged() {
        dispatchPositionUpdate(1);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Clearing the override makes the new window's own visibility count again before the hooks
        // are reinstalled.
        this.activityVisibility = -1;
        registerListeners(view);
        dispatchPositionUpdate(3);
    }

    @Override
    public final void onViewDetachedFromWindow(View watchedView) {
        // The final dispatch and the posted check run before the hooks are removed, so watchers
        // see the detached state; the attach-state listener stays on the view, so a later reattach
        // registers again.
        this.activityVisibility = -1;
        dispatchPositionUpdate(3);
        scheduleUpdate();
        unregisterListeners(watchedView);
    }
}

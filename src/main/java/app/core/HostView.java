/*
 * Hosts an in-app message web view over an activity. It derives margins, background use and
 * presenter geometry from the message config, retries until ActivityWindowUtil.isAttached passes
 * and no container is present, then posts the views to the main thread. dismiss settles the
 * presenter through its drag helper and then animateDismiss, after a delay, fades the background
 * or removes the message directly. removeViews and removeMessage clear the shared container,
 * presenter and webView fields and any pending dismiss callback. Screen-height lookups read
 * currentActivity, which only showInActivity sets.
 */
package app.core;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.onesignal.OSUtils;

import java.util.WeakHashMap;

public class HostView {

  /**
   * Start and end colors of the background fade that animateDismiss runs over the container.
   */
  public static final int dismissEndColor = Color.parseColor("");
  public static final int dismissStartColor = Color.parseColor("");

  /** Spacing in pixels added to the presenter offsets */
  public static final int dpSpacing = ActivityWindowUtil.dpToPx(4);

  /**
   * Runs dismissRunnable; removeViews cancels it here before clearing views.
   */
  public final Handler handler = new Handler();
  public DismissListener listener;
  public Activity currentActivity;
  /**
   * Its ordinal drives background use, background alignment and presenter geometry.
   */
  public MessageLayout.MessagePosition displayLocation;
  public WebView webView;
  public boolean shouldDismissWhenActive = false;
  public int pageHeight;
  public int pageWidth;
  public boolean isDragging = false;
  /**
   * The 24 dp defaults are overwritten in the constructor from the config's margin flags.
   */
  public int topMargin = ActivityWindowUtil.dpToPx(24);
  public int bottomMargin = ActivityWindowUtil.dpToPx(24);
  public int leftMargin = ActivityWindowUtil.dpToPx(24);
  public int rightMargin = ActivityWindowUtil.dpToPx(24);
  public boolean disableDragDismiss = false;

  public InAppMessageConfig config;
  public PopupWindow popupWindow;
  public RelativeLayout container;
  public InAppWebView presenter;
  /**
   * A missing duration in the config is stored as 0.
   */
  public double displayDuration;
  public boolean hasBackground;
  /**
   * Pending dismiss task; removeViews cancels it on the handler and clears the field.
   */
  public Runnable dismissRunnable;

  /**
   * Width always matches the parent, and each margin is 24 dp when its axis has margins enabled in
   * the config, otherwise 0.
   */
  public HostView(WebView webView, InAppMessageConfig config, boolean disableDragDismiss) {
    this.webView = webView;
    this.displayLocation = config.displayLocation;
    this.pageHeight = config.pageHeight;
    this.pageWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
    this.displayDuration = config.displayDuration == null ? 0 : config.displayDuration;
    // The first two positions are shown without a background
    int ordinal = this.displayLocation.ordinal();
    this.hasBackground = !(ordinal == 0 || ordinal == 1);
    this.disableDragDismiss = disableDragDismiss;

    this.config = config;
    this.leftMargin = config.horizontalMargins ? ActivityWindowUtil.dpToPx(24) : 0;
    this.rightMargin = config.horizontalMargins ? ActivityWindowUtil.dpToPx(24) : 0;
    this.topMargin = config.verticalMargins ? ActivityWindowUtil.dpToPx(24) : 0;
    this.bottomMargin = config.verticalMargins ? ActivityWindowUtil.dpToPx(24) : 0;
  }

  /**
   * Removes the views and, when a listener is set, reports the dismissal to the message controller
   * and drops the activity callback keyed by keyPrefix plus the message id.
   */
  public static void removeMessage(HostView view) {
    view.removeViews();

    if (view.listener != null) {
      // The listener must be a MessageDismissListener; any other DismissListener makes this cast
      // throw ClassCastException.
      MessageDismissListener dismissListener = (MessageDismissListener) view.listener;
      Logger5.getMessageController().onMessageDismissed(dismissListener.layout.message);
      MessageLayout layout = dismissListener.layout;
      if (ActivityCallbackHolder.registry != null) {
        String key = MessageLayout.keyPrefix + layout.message.messageId;
        ActivityCallbackRegistry.callbacks.remove(key);
      }
    }
  }

  /** Shows the page in the given activity, retrying every 200 ms until the activity is ready and no container is shown */
  public final void showInActivity(final Activity activity) {
    // A non-null container means a message is still shown, so this waits; each retry posts to a
    // new Handler on the calling thread's looper.
    if (!ActivityWindowUtil.isAttached(activity) || this.container != null) {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          showInActivity(activity);
        }
      }, 200L);
    } else {
      this.currentActivity = activity;

      // Page layout: full width, configured height, centred in the parent.
      RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.pageHeight);
      rlParams.addRule(RelativeLayout.CENTER_IN_PARENT);

      // Background layout, only used when the message has a background
      RelativeLayout.LayoutParams bgParams = null;
      if (hasBackground) {
        bgParams = new RelativeLayout.LayoutParams(pageWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Aligns the background by position ordinal; an ordinal outside these cases leaves it
        // without a placement rule.
        switch (displayLocation.ordinal()) {
          case 0:
            bgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            break;
          case 1:
            bgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            break;
          case 2: case 3:
            bgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            break;
        }
      }

      // Show the view on the UI thread
      InAppWebView.InAppWebViewConfig presenterParams = createPresenterParams(this.pageHeight,
          this.displayLocation, this.disableDragDismiss);
      // Presenter params are computed on this thread; the runnable receives both layouts, the
      // params and the position and runs on the main UI thread.
      OSUtils.runOnMainUIThread(new InAppMessageRunnable(this, rlParams,
          bgParams, presenterParams, this.displayLocation));
    }
  }

  /**
   * After 600 ms on the main looper, either fades the container background over 400 ms, with
   * AnimationEndListener2 handling the end, or removes the message at once and completes d; d may
   * be null.
   */
  public final void animateDismiss(final MessageLayout.DismissCallback d) {
    Runnable dismissTask = new Runnable() {
      @Override
      public void run() {
        if (hasBackground && container != null)
          createColorAnimator(container, 400, dismissStartColor, dismissEndColor, new AnimationEndListener2(HostView.this, d)).start();
        else {
          HostView.removeMessage(HostView.this);
          if (d != null)
            d.onComplete();
        }
      }
    };

    new Handler(Looper.getMainLooper()).postDelayed(dismissTask, 600);
  }

  /**
   * Cancels any pending dismiss task, clears the presenter's children, dismisses the popup and
   * drops the view references; each step skips a null field.
   */
  public void removeViews() {
    Logger5.log(Logger5.LogLevel.DEBUG, "InAppMessageView removing views", null);
    if (this.dismissRunnable != null) {
      this.handler.removeCallbacks(this.dismissRunnable);
      this.dismissRunnable = null;
    }

    if (this.presenter != null)
      this.presenter.removeAllViews();
    if (this.popupWindow != null)
      this.popupWindow.dismiss();

    this.container = null;
    this.presenter = null;
    this.webView = null;
  }

  /**
   * Example: usable height 2000 px, page height 600 px, ordinal 2 gives centerOffset 1000 - 300 =
   * 700, used as positionY and sideOffset, with dragThreshold 700 + dpSpacing. For ordinal 3 with
   * 72 px margins the height becomes 2000 - 144 = 1856, so centerOffset is 1000 - 928 = 72.
   */
  public final InAppWebView.InAppWebViewConfig createPresenterParams(int displayHeight, MessageLayout.MessagePosition displayLocation, boolean disableDrag) {
    InAppWebView.InAppWebViewConfig p = new InAppWebView.InAppWebViewConfig();
    p.bottomOffset = bottomMargin;
    p.sideOffset = leftMargin;
    p.dragDisabled = disableDrag;
    p.height = displayHeight;
    getScreenHeight();
    int ordinal = displayLocation.ordinal();
    switch (ordinal) {
      case 0:
        p.dragThreshold = topMargin - dpSpacing;
        break;
      case 1:
        // Bottom placement: the page's top sits its own height above the usable screen bottom.
        p.positionY = getScreenHeight() - p.height;
        p.dragThreshold = bottomMargin + dpSpacing;
        break;
      case 2: case 3:
        if (ordinal == 3)
          p.height = getScreenHeight() - (topMargin + bottomMargin);
        int centerOffset = getScreenHeight() / 2 - p.height / 2;
        p.dragThreshold = dpSpacing + centerOffset;
        p.sideOffset = centerOffset;
        p.positionY = centerOffset;
        break;
    }
    // Direction 0 for the top banner, 1 for every other position.
    p.dragDirection = displayLocation == MessageLayout.MessagePosition.TOP_BANNER ? 0 : 1;
    return p;
  }

  /**
   * Reads currentActivity, so the result depends on showInActivity having run first.
   */
  public final int getScreenHeight() {
    return ActivityWindowUtil.getUsableHeight(currentActivity);
  }

  /**
   * With a presenter, marks it dismissing, settles it through the drag helper toward
   * config.dismissY at its current left edge, requests an animation-frame redraw and starts
   * animateDismiss; without one it clears references and completes d at once.
   */
  public void dismiss(MessageLayout.DismissCallback d) {
    if (this.presenter != null) {
      this.presenter.dismissing = true;

      InAppWebView presenter = this.presenter;
      DragHelper dragHelper = presenter.dragHelper;
      int left = presenter.getLeft();
      int top = presenter.config.dismissY;
      // Settle the presenter at its dismiss position
      dragHelper.capturedView = presenter;
      dragHelper.activePointerId = -1;
      // If no settle was started and the helper is idle, the captured view is released again.
      if (!dragHelper.forceSettleCapturedViewAt(left, top, 0, 0) && dragHelper.dragState == 0 && dragHelper.capturedView != null)
        dragHelper.capturedView = null;
      WeakHashMap<View, String> viewNames = ViewUtils.viewNames;
      presenter.postInvalidateOnAnimation();

      this.animateDismiss(d);
    } else {
      Logger5.log(Logger5.LogLevel.ERROR,
          "No host presenter to trigger dismiss animation, counting as dismissed already", new Throwable());
      this.container = (RelativeLayout)(this.presenter = null);
      this.webView = null;
      if (d != null)
        d.onComplete();
    }
  }

  /**
   * Builds but does not start an ARGB-interpolated animator; ColorUpdateListener applies each
   * value to view, and l is attached only when non-null.
   */
  public final ValueAnimator createColorAnimator(View view, int duration, int startColor, int endColor, Animator.AnimatorListener l) {
    ValueAnimator animator = new ValueAnimator();
    animator.setDuration(duration);
    animator.setIntValues(startColor, endColor);
    animator.setEvaluator(new ArgbEvaluator());
    animator.addUpdateListener(new ColorUpdateListener(view));
    if (l != null)
      animator.addListener(l);
    return animator;
  }

  @Override
  public String toString() {
    return LogStrings.newBuilderWith("InAppMessageView{currentActivity=").append(
        this.currentActivity).append(", pageWidth=").append(
        this.pageWidth).append(", pageHeight=").append(
        this.pageHeight).append(", displayDuration=").append(
        this.displayDuration).append(", hasBackground=").append(
        this.hasBackground).append(", shouldDismissWhenActive=").append(
        this.shouldDismissWhenActive).append(", isDragging=").append(
        this.isDragging).append(", disableDragDismiss=").append(
        this.disableDragDismiss).append(", displayLocation=").append(
        this.displayLocation).append(", webView=").append(
        this.webView).append('}').toString();
  }


  /**
   * Empty type; removeMessage casts instances to MessageDismissListener.
   */
  public interface DismissListener {}
}

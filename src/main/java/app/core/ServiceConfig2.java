/*
 * Translates ad lifecycle callbacks into numbered event codes logged through one AdSettings
 * logger. Load results and session events are also submitted as event objects. The constructor
 * logs code 2, and also 1101 when a rewarded video is given. Closing is the only callback that
 * remembers earlier calls: the first close logs 7 and every later one logs 8.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzcbj;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ServiceConfig2
    implements LoadCallback,
    AdLoadListener,
    AdRequestListener,
    ImpressionListener,
    CompletionListener2,
    SessionListener {
  public final AdSettings eventLogger;
  /**
   * Read and written only inside the synchronized onAdClosed, so it flips from false to true
   * exactly once.
   */
  @GuardedBy("this")
  public boolean completed = false;

  public ServiceConfig2(AdSettings eventLogger,
      @Nullable Placeholder5 rewardedVideo) {
    this.eventLogger = eventLogger;
    eventLogger.logEvent(2);
    if (rewardedVideo != null) {
      eventLogger.logEvent(1101);
    }
  }

  @Override
  public final void onLoaded(AdResponseInfo result) {
    eventLogger.submit(new AdLoadedEvent(result));
  }

  /**
   * Synchronizing keeps two concurrent closes from both seeing completed as false and both logging
   * 7.
   */
  @Override
  public final synchronized void onAdClosed() {
    if (!completed) {
      eventLogger.logEvent(7);
      completed = true;
    } else {
      eventLogger.logEvent(8);
    }
  }

  @Override
  public final void onReady() {
    eventLogger.logEvent(1109);
  }

  @Override
  public final void onAdEvent(zzbcz error) {
    // Error codes 1 to 7 each map to their own event code. Any other code, for example 9, logs 4.
    switch (error.code) {
      case 1:
        eventLogger.logEvent(101);
        break;
      case 2:
        eventLogger.logEvent(102);
        break;
      case 3:
        eventLogger.logEvent(5);
        break;
      case 4:
        eventLogger.logEvent(103);
        break;
      case 5:
        eventLogger.logEvent(104);
        break;
      case 6:
        eventLogger.logEvent(105);
        break;
      case 7:
        eventLogger.logEvent(106);
        break;
      default:
        eventLogger.logEvent(4);
        break;
    }
  }

  /**
   * Logs 1107 when moving to the foreground and 1108 otherwise; setPaused below follows the same
   * pattern with 1105 and 1106.
   */
  @Override
  public final void setActive(boolean foreground) {
    eventLogger.logEvent(foreground ? 1107 : 1108);
  }

  @Override
  public final void setPaused(boolean paused) {
    eventLogger.logEvent(paused
        ? 1105
        : 1106);
  }

  @Override
  public final void onAdLoaded() {
    eventLogger.logEvent(3);
  }

  /**
   * Each session callback submits its event object before logging its own code: 1104 here, 1103
   * for importItem and 1102 for dispatch.
   */
  @Override
  public final void onEvent(SessionEvent request) {
    eventLogger.submit(new ReadyListener(request));
    eventLogger.logEvent(1104);
  }

  @Override
  public final void importItem(SessionEvent channelId) {
    eventLogger.submit(new ImportEvent(channelId));
    eventLogger.logEvent(1103);
  }

  @Override
  public final synchronized void onImpression() {
    eventLogger.logEvent(6);
  }

  @Override
  public final void dispatch(SessionEvent show) {
    eventLogger.submit(new BindingConsumer(show));
    eventLogger.logEvent(1102);
  }

  @Override
  public final void onFailed(zzcbj reward) {
  }
}

package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzbdl;

import java.util.concurrent.atomic.AtomicBoolean;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Keeps the sizes and listeners of a banner container and forwards them to the remote ad manager.
 */
public final class BannerAdManager {

  @NotOnlyInitialized
  public final ViewGroup container;
  public final AdDefaults defaultSettings;
  public int attempts;
  public final AdLoaderState adLoaderState;
  public final StateTracker stateTracker;

  /**
   * The remote ad manager, or null if none is attached.
   */
  public AdManagerApi proxy;
  public AdSize[] adSizes;
  public String adUnitId;
  public CompletionListener2 adEventListener;
  public Callback2 adListener;
  public PairCallback videoListener;
  public PlaybackOptions videoOptions;
  public Listener2 playbackListener;
  public boolean isLoading;

  public final ChildListener2 childListener;

  /**
   * Creates a new {@link BannerAdManager}.
   *
   * @param container the view that holds the banner
   * @param attempts  passed on with the ad sizes; a value of 1 sets the size info's flag
   */
  public BannerAdManager(ViewGroup container, int attempts) {
    AdDefaults defaults = AdDefaults.INSTANCE;
    this.stateTracker = new StateTracker();
    this.adLoaderState = new AdLoaderState();
    this.childListener = new ChildListener2(this);
    this.container = container;
    this.defaultSettings = defaults;
    this.proxy = null;
    new AtomicBoolean(false);
    this.attempts = attempts;
  }

  /**
   * When any size equals AdSize.INVALID, zzbdl.invalidSize() is returned and the other sizes and
   * attempts are ignored. A null array throws NullPointerException.
   */
  public static zzbdl buildAdSizeInfo(Context context,
                                      AdSize[] adSizes, int attempts) {
    for (AdSize adSize : adSizes) {
      if (adSize.equals(AdSize.INVALID)) {
        return zzbdl.invalidSize();
      }
    }
    zzbdl requestInfo =
        new zzbdl(context, adSizes);
    requestInfo.singleAttempt = attempts == 1;
    return requestInfo;
  }

  /**
   * Stores the {@link CompletionListener2} and passes a wrapped copy to the remote ad manager.
   *
   * @param eventListener the {@link CompletionListener2} to set
   */
  public final void setAdEventListener(CompletionListener2 eventListener) {
    // The listener is stored even when no proxy is attached or the remote call fails. A null
    // listener is passed on as null, not wrapped.
    try {
      this.adEventListener = eventListener;
      if (this.proxy != null) {
        this.proxy.setAdClickListener(eventListener != null ? new AdClickListenerStub(eventListener) : null);
      }
    } catch (RemoteException e) {
      LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
    }
  }

  /**
   * Stores the {@link PairCallback} and passes a wrapped copy to the remote ad manager.
   *
   * @param videoListener the {@link PairCallback} to set
   */
  public final void setVideoListener(PairCallback videoListener) {
    // Same rules as setAdEventListener: stored first, with null passed on unwrapped.
    try {
      this.videoListener = videoListener;
      if (this.proxy != null) {
        this.proxy.setAppEventListener(videoListener != null ? new VideoListenerStub(videoListener) : null);
      }
    } catch (RemoteException e) {
      LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
    }
  }

  /**
   * Gets the ad unit ID, asking the remote ad manager once if it is not known yet.
   *
   * @return the ad unit ID or null if unset
   */
  public final String getAdUnitId() {
    // Cached only once the proxy returns a non-null ID. A null answer or a RemoteException leaves
    // it null, so later calls ask again.
    if (this.adUnitId == null && this.proxy != null) {
      try {
        this.adUnitId = this.proxy.getAdUnitId();
      } catch (RemoteException e) {
        LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
      }
    }
    return this.adUnitId;
  }

  /**
   * Registers the sizes of ads that may be served in place of the view, passes them to the remote
   * ad manager and requests a new layout of the container.
   *
   * @param adSizes one or more sizes; the first one is reported while the remote ad manager
   *                reports none
   */
  public final void setAdSizes(AdSize... adSizes) {
    // Stored before the remote call, so getAdSize can fall back to these sizes even when that call
    // fails. requestLayout runs in either case.
    this.adSizes = adSizes;
    try {
      if (this.proxy != null) {
        this.proxy.setAdSize(buildAdSizeInfo(this.container.getContext(),
                this.adSizes, this.attempts));
      }
    } catch (RemoteException e) {
      LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
    }
    this.container.requestLayout();
  }

  /**
   * Returns the currently active ad size.
   *
   * @return the size reported by the remote ad manager, else the first registered size, or null
   */
  public final AdSize getAdSize() {
    // A RemoteException is logged and handled like a proxy that reports no size.
    try {
      if (this.proxy != null) {
        zzbdl sizeInfo = this.proxy.getAdInfo();
        if (sizeInfo != null) {
          return new AdSize(sizeInfo.width, sizeInfo.height, sizeInfo.formatString);
        }
      }
    } catch (RemoteException e) {
      LogUtil.logWarningWithCaller("#007 Could not call remote method.", e);
    }

    // Reads the first entry, so an empty array set through setAdSizes() makes this throw.
    return this.adSizes != null ? this.adSizes[0] : null;
  }
}

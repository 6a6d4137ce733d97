/*
 * Loads banner ads through an RTB adapter proxy and turns the result into an ad object. loadAd
 * chooses between the interscroller and plain banner calls. buildAd later reads the adapter and
 * view fields to get the view to show, and builds the component around it through the factory. It
 * also hands the component's event emitter to the listener.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;

/** Loads and builds banner ads through an RTB adapter. */
public final class BannerRtbAdapter implements RtbAdapter {
  public final Context context;
  public final AdProviderFactory factory;
  public RtbBannerAdapter adapter;
  public View view;

  public BannerRtbAdapter(Context context, AdProviderFactory factory) {
    this.context = context;
    this.factory = factory;
  }

  @Override
  public final void loadAd(AdResponseInfo adResponseInfo,
                                 AdConfig AdConfig, ErrorCallback2 adConfigParcel) throws InitException {
    // Adapter data is set before the load call so the adapter has it when loading starts.
    try {
      ((RtbAdapterProxy) adConfigParcel.adapter).setAdapterData(AdConfig.adapterData);
      // The interscroller call is used only when the flag is on and the config marks the ad as
      // interscroller. Both calls take the same arguments.
      if (AdsConfig.instance.flags.get(Flags.BANNER_INTERSCROLLER).booleanValue()
          && AdConfig.isInterscroller) {
        ((RtbAdapterProxy) adConfigParcel.adapter).loadInterscrollerAd(
            AdConfig.bidResponse,
            AdConfig.serverParameters.toString(),
            adResponseInfo.data.params.adRequest,
            new ContextWrapperEvent<>(context),
            new BannerLoadCallback(this, adConfigParcel),
            (BannerCallback) adConfigParcel.listener,
            adResponseInfo.data.params.adSize);
      } else {
        ((RtbAdapterProxy) adConfigParcel.adapter).loadBannerAd(
            AdConfig.bidResponse,
            AdConfig.serverParameters.toString(),
            adResponseInfo.data.params.adRequest,
            new ContextWrapperEvent<>(context),
            new BannerLoadCallback(this, adConfigParcel),
            (BannerCallback) adConfigParcel.listener,
            adResponseInfo.data.params.adSize);
      }
    } catch (RemoteException e) {
      // A RemoteException from any adapter call is rethrown as InitException.
      throw new InitException(e);
    }
  }

  @Override
  public final Object buildAd(AdResponseInfo observable,
                        AdConfig AdConfig, ErrorCallback2 adConfigParcel)
      throws InitException {
    View view;
    // This repeats the condition from loadAd, so the view is taken from where that load path
    // delivered it.
    if (AdsConfig.instance.flags.get(Flags.BANNER_INTERSCROLLER).booleanValue()
        && AdConfig.isInterscroller) {
      boolean shouldProcessView;
      try {
        // Reads the view from the adapter field, which must already be set here, or a
        // NullPointerException follows.
        view = (View) ContextWrapperEvent.unwrap(this.adapter.getView());
        shouldProcessView = adapter.shouldProcessView();
      } catch (RemoteException e) {
        throw new InitException(e);
      }
      if (view == null) {
        throw new InitException(
            new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
      }
      // When the adapter asks for it, the view goes through ViewAdapterFunction on the main
      // executor. get blocks until that finishes, and it may put a different view in place.
      if (shouldProcessView) {
        try {
          view =
              (View)
                  ((BaseFuture) TaskUtils.transform(
                          TaskUtils.immediateFuture(null),
                          new ViewAdapterFunction(this, view, AdConfig),
                          DirectExecutor.MAIN))
                      .get();
        } catch (InterruptedException | ExecutionException e) {
          throw new InitException(e);
        }
      }
    } else {
      // Non-interscroller banners use the view held in this.view.
      view = this.view;
    }
    // Only the first ad entry is used. An empty adEntries list throws IndexOutOfBoundsException.
    BannerComponent ad = factory.createRewardedAd(
            new AdRequestContext(observable, AdConfig, adConfigParcel.adapterName),
            new ModuleConfig(
                    view, null, new AdapterEventForwarder(adConfigParcel), AdConfig.adEntries.get(0)));
    ((BannerComponentImpl) ad).viewModule.get().setView(view);
    AdListenerProxy2 listener = (AdListenerProxy2) adConfigParcel.listener;
    AdEventEmitter emitter = ad.getEventEmitter();
    // The emitter is assigned under the listener's own lock so that other code synchronizing on
    // the listener sees it.
    synchronized (listener) {
      listener.emitter = emitter;
    }
    return ad.getAd();
  }
}

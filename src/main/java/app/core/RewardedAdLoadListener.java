/*
 * All shared work is done while holding the SessionManager's monitor. On success, the loader's
 * signals provider is wired into the loaded ad, the ad is reported, and a refresh is scheduled. On
 * failure, the throwable becomes an ad error, which is routed through the session's event hub, or,
 * with no session, through a freshly built component set, and is then logged and reported.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

// Handles the outcome of loading a rewarded ad.
public final class RewardedAdLoadListener implements Callback3 {

  public final AdCallback3 listener;
  public final RequestInfoHolder adRequest;
  public final SessionManager loader;

  public RewardedAdLoadListener(SessionManager loader, AdCallback3 listener,
      RequestInfoHolder adRequest) {
    this.loader = loader;
    this.listener = listener;
    this.adRequest = adRequest;
  }

  @Override
  public void onSuccess(Object result) {
    // The result must be a RewardedAdResult, or the cast fails.
    LoadedAd loadedAd = (RewardedAdResult) result;
    synchronized (this.loader) {
      loadedAd.components.eventHub.listener.signalsProvider = this.loader.signalsProvider;
      this.listener.onReady(loadedAd);
      this.loader.executor.execute(
          this.loader.signalsProvider::refresh);
      this.loader.signalsProvider.onLoaded();
    }
  }
  @Override
  public void onFailure(Throwable throwable) {
    MediationSession session =
        this.loader.adLoaderBuilder.getSession();
    // The error is converted before the lock is taken, and adapter info is attached only when a
    // session exists.
    zzbcz error = session == null ? ParcelReader.toAdError(throwable, null) :
        ParcelReader.toAdError(throwable, session.getConfig().adapterInfo);
    synchronized (this.loader) {
      if (session != null) {
        session.getEventHub().dispatch(new AdResponseSender(error));
        this.loader.executor.execute(
            new AdUpdateTask(this, error));
      } else {
        this.loader.signalsProvider.setError(error);
        this.loader.createComponentBuilder(this.adRequest)
            .build()
            .getEvents()
            .loadListeners.dispatch(Listener0::onReady);
      }
      ParcelReader.logFailure(error.code, throwable, "RewardedAdLoader.onFailure");
      // The caller is told of the failure on both paths, after the logging.
      this.listener.onFailure();
    }
  }
}

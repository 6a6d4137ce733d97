/*
 * Routes ad lifecycle callbacks, each carrying an IObjectWrapper, to four collaborators supplied
 * at construction. Click and close go to the ListenerSetAdapter, load failure to the
 * SessionSettings listeners, load and open to the ConfigSettings dispatcher, and impression and
 * reward to the AdListenerSet. Completion, error, progress and start callbacks do nothing, and no
 * callback reads its wrapper argument.
 */
package app.core;

import com.google.android.gms.internal.ads.zzccl;

public final class AdCallbackAdapter extends RewardListenerStub {
  public final ListenerSetAdapter rewardManager;
  
  public final SessionSettings loader;
  
  public final ConfigSettings provider;
  
  public final AdListenerSet listener;
  
  public AdCallbackAdapter(ListenerSetAdapter paramAdapter, SessionSettings paramSession, ConfigSettings paramConfig, AdListenerSet paramEvents) {
    this.rewardManager = paramAdapter;
    this.loader = paramSession;
    this.provider = paramConfig;
    this.listener = paramEvents;
  }
  
  @Override
  public final void onAdClicked(IObjectWrapper paramWrapper) {
    this.rewardManager.onAdFailed(4);
  }
  
  @Override
  public final void onAdClosed(IObjectWrapper paramWrapper) {
    this.rewardManager.onAdClicked();
  }
  
  @Override
  public final void onAdCompleted(IObjectWrapper paramWrapper) {}
  
  @Override
  public final void onAdError(IObjectWrapper paramWrapper, int paramInt) {}
  
  @Override
  public final void onAdFailedToLoad(IObjectWrapper paramWrapper) {
    // This notifyAll takes a method reference, so it is the class's own overload, not
    // Object.notifyAll, and needs no monitor held.
    this.loader.notifyAll(CompletionListener2::onAdClosed);
  }
  
  @Override
  public final void onAdImpression(IObjectWrapper paramWrapper) {
    this.listener.onAdLoaded();
  }
  
  @Override
  public final void onAdLoaded(IObjectWrapper paramWrapper) {
    this.provider.dispatch(EventType::onAdLoaded);
  }
  
  @Override
  public final void onAdOpened(IObjectWrapper paramWrapper) {
    this.provider.dispatch(EventType::onAdOpened);
  }
  
  @Override
  public final void onAdProgress(IObjectWrapper paramWrapper, int paramInt) {}
  
  @Override
  public final void onAdStarted(IObjectWrapper paramWrapper) {}
  
  @Override
  public final void onUserEarnedReward(IObjectWrapper paramWrapper, zzccl paramzzccl) {
    // Wraps the reward payload in a new CclConsumer on each call and passes it to the listener
    // set's notifyAll overload.
    this.listener.notifyAll(new CclConsumer(paramzzccl));
  }
}

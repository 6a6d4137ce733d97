package app.core;

import com.google.android.gms.internal.ads.zzccl;

/**
 * Relays ad callbacks to listener sets; callbacks with empty bodies are deliberately dropped.
 */
public final class AdCallbackAdapter extends RewardListenerStub {
  public final ListenerSetAdapter rewardManager;
  
  public final SessionSettings loader;
  
  public final ConfigSettings provider;
  
  public final RewardEventSet listener;
  
  public AdCallbackAdapter(ListenerSetAdapter paramAdapter, SessionSettings paramSession, ConfigSettings paramConfig, RewardEventSet paramEvents) {
    this.rewardManager = paramAdapter;
    this.loader = paramSession;
    this.provider = paramConfig;
    this.listener = paramEvents;
  }
  
  @Override
  public final void onAdClicked(WrappedObject paramWrapper) {
    // A click is reported as onAdFailed with code 4 on the reward manager.
    this.rewardManager.onAdFailed(4);
  }
  
  @Override
  public final void onAdClosed(WrappedObject paramWrapper) {
    // A close is forwarded as onAdClicked on the reward manager.
    this.rewardManager.onAdClicked();
  }
  
  @Override
  public final void onAdCompleted(WrappedObject paramWrapper) {}
  
  @Override
  public final void onAdError(WrappedObject paramWrapper, int paramInt) {}
  
  @Override
  public final void onAdFailedToLoad(WrappedObject paramWrapper) {
    this.loader.forEachListener(ClickListener::onAdFailedToLoad);
  }
  
  @Override
  public final void onAdImpression(WrappedObject paramWrapper) {
    this.listener.onImpression();
  }
  
  @Override
  public final void onAdLoaded(WrappedObject paramWrapper) {
    this.provider.forEachListener(EventType::onAdLoaded);
  }
  
  @Override
  public final void onAdOpened(WrappedObject paramWrapper) {
    this.provider.forEachListener(EventType::onAdOpened);
  }
  
  @Override
  public final void onAdProgress(WrappedObject paramWrapper, int paramInt) {}
  
  @Override
  public final void onAdStarted(WrappedObject paramWrapper) {}
  
  @Override
  public final void onUserEarnedReward(WrappedObject paramWrapper, zzccl paramzzccl) {
    // The reward payload is wrapped once and handed to every registered listener.
    this.listener.forEachListener(new CclConsumer(paramzzccl));
  }
}

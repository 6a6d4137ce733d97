/*
 * Fans each ad lifecycle callback out to every bound listener by passing a per-callback action to
 * the inherited notifyAll. Each method is synchronized on the adapter, so notifications arriving
 * from different threads are delivered one batch at a time.
 */
package app.core;

import java.util.Set;

public final class ListenerSetAdapter extends DispatchExecutor<NotifierContract>
                                        implements NotifierContract {

  public ListenerSetAdapter(Set<Binding<NotifierContract>> listeners) {
    super(listeners);
  }

  @Override
  public final synchronized void onAdClicked() {
    notifyAll(NotifierContract::onAdClicked);
  }

  @Override
  public final synchronized void onAdFailed(int errorCode) {
    // The error code is captured once in an action object, so every listener receives the same
    // value.
    notifyAll(new IntValueSetter(errorCode));
  }

  @Override
  public final synchronized void onAdImpression() {
    notifyAll(NotifierContract::onAdImpression);
  }

  @Override
  public final synchronized void onAdLoaded() {
    notifyAll(NotifierContract::onAdLoaded);
  }

  @Override
  public final synchronized void onAdOpened() {
    notifyAll(NotifierContract::onAdOpened);
  }

  @Override
  public final synchronized void onAdClosed() {
    notifyAll(NotifierContract::onAdClosed);
  }
 }

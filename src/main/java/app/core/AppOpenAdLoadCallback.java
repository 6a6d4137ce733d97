/*
 * Receives the outcome of an app-open ad load and reports it onward while holding the loader's
 * lock. On success it clears the loader's pending request, attaches the loader's ad listener to
 * the result's settings when a flag is on, and passes the components to the callback. On failure
 * it turns the throwable into an error, notifies either the current component's failure listeners
 * or the loader's listener plus a freshly built component's event listeners, logs it and reports
 * failure.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AppOpenAdLoadCallback implements Callback3 {
  public final AdCallback3<ModuleComponents> callback;
  public final ConfigHolder2 executor;
  public final AppOpenAdLoader loaderState;

  public AppOpenAdLoadCallback(
      AppOpenAdLoader loaderState, AdCallback3<ModuleComponents> callback,
      ConfigHolder2 executor) {
    this.loaderState = loaderState;
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  public final void onSuccess(Object obj) {
    ModuleComponents components = (ModuleComponents) obj;
    synchronized (this.loaderState) {
      this.loaderState.pendingRequest = null;
      if (AppSettings2.instance.flags.get(Flags.appOpenListenerFlag).booleanValue()) {
        components.settings
            .appOpen = this.loaderState.adListener;
      }
      this.callback.onReady(components);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // Read before taking the lock; a null current load sends the failure to the loader's listener
    // instead of a component.
    AppOpenAdComponent component = (AppOpenAdComponent) this.loaderState.currentLoad.get();
    zzbcz error;
    if (component == null) {
      // Without a component there is no request info to attach to the error.
      error = ParcelReader.toAdError(th, null);
    } else {
      error =
          ParcelReader.toAdError(th, component.getAdState().requestInfo);
    }
    synchronized (this.loaderState) {
      this.loaderState.pendingRequest = null;
      if (component != null) {
        component.getFailureListeners().notifyAll(
            new AdResponseSender(error));
        if (AppSettings2.instance.flags.get(Flags.appOpenListenerFlag).booleanValue()) {
          // With the flag on, the error is also handed to AdLoadTask2 on the loader's background
          // executor.
          this.loaderState.backgroundExecutor.execute(new AdLoadTask2(this, error));
        }
      } else {
        this.loaderState.adListener
            .reportFailure(error);
        ((AppOpenAdComponent) this.loaderState
            .createComponents(this.executor)
            .build())
            .getAdState()
            .eventListeners
            .notifyAll(SessionListener::onReady);
      }
      ParcelReader.logFailure(error.code, th, "AppOpenAdLoader.onFailure");
      this.callback.onFailure();
    }
  }
}

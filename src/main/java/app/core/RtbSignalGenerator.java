/*
 * Collects bidding signals from one named adapter per call and returns them as a future JSON
 * object. generateSignals gets the adapter either through the cache or straight from the factory.
 * It wraps the result future in a SignalCallback2, then either asks the adapter to collect signals
 * with that callback or completes the future at once. produce runs a whole collection job on the
 * listening executor.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class RtbSignalGenerator implements SignalSource<RtbSignals> {
  public final ListenableExecutorService listeningExecutor;
  public final ScheduledExecutorService scheduler;
  public final String adUnitId;
  public final ClientFactory clientFactory;
  public final Context context;
  public final ConfigSource config;
  public final AdapterCache adapterCache;
  public final AdapterFactory2 adapterFactory;

  public RtbSignalGenerator(
      ListenableExecutorService executorService,
      ScheduledExecutorService scheduledExecutorService,
      String adUnitId,
      ClientFactory clientFactory,
      Context context,
      ConfigSource eventLogConfig,
      AdapterCache adapterCache,
      AdapterFactory2 adapterInfo) {
    this.listeningExecutor = executorService;
    this.scheduler = scheduledExecutorService;
    this.adUnitId = adUnitId;
    this.clientFactory = clientFactory;
    this.context = context;
    this.config = eventLogConfig;
    this.adapterCache = adapterCache;
    this.adapterFactory = adapterInfo;
  }

  public final ListenableFuture<JSONObject> generateSignals(
      String adapter,
      List<Bundle> extras,
      Bundle networkExtras,
      boolean createInitializeFuture,
      boolean isCachedAdapter) {
    /* Create result future */
    final SettableFuture<JSONObject> adapterSignalsFuture = new SettableFuture<>();

    /* Create the adapter through the cache or get a new one from the factory */
    BiddingAdapter headAdapter;
    // In the cached path, a newly created adapter replaces any cached entry under this name before
    // it is read back. If creation fails, the error is logged and getAdapter returns whatever the
    // cache already holds.
    if (isCachedAdapter) {
      AdapterCache cache = this.adapterCache;
      Objects.requireNonNull(cache);
      try {
        BiddingAdapter created = cache.factory.getAdapterInfo(adapter);
        cache.adapters.put(adapter, created);
      } catch (RemoteException remoteException) {
        LogUtil.logErrorWithThrowable("Couldn't create RTB adapter : ", remoteException);
      }
      headAdapter = adapterCache.getAdapter(adapter);
    } else {
      try {
        headAdapter = adapterFactory.getAdapterInfo(adapter);
      } catch (RemoteException remoteException) {
        // A failed factory call leaves headAdapter null, and the requireNonNull check below then
        // throws NullPointerException.
        headAdapter = null;
        LogUtil.logErrorWithThrowable("Couldn't create RTB adapter : ", remoteException);
      }
    }

    // Both paths can yield null, so this throws before any callback is built.
    Objects.requireNonNull(headAdapter);

    /* Create the callback that completes the result future */
    SignalCallback2 listener = new SignalCallback2(adapter, headAdapter, adapterSignalsFuture);

    // Only the first bundle in extras is passed, so an empty list throws
    // IndexOutOfBoundsException.
    if (createInitializeFuture) {
      Context applicationContext = context;
      headAdapter.collectSignals(
          new ContextWrapperEvent<>(applicationContext),
          adUnitId,
          networkExtras,
          extras.get(0),
          config.requestParcel,
          listener);
    } else {
      // Complete the future right away, at most once.
      synchronized (listener) {
        // The future receives whatever result the listener already holds; setting completed stops
        // this path from setting it again.
        if (!listener.completed) {
          listener.future.setValue(listener.result);
          listener.completed = true;
        }
      }
    }

    // This is the same future the listener completes, so the caller sees either the adapter's
    // signals or the result stored at once.
    return adapterSignalsFuture;
  }

  @Override
  public final ListenableFuture<RtbSignals> produce() {
    // Each call submits a new SignalCallable built around this generator.
    return TaskUtils.submit(new SignalCallable(this), listeningExecutor);
  }
}

/*
 * Runs one signal request over the connection and hands the outcome to a consumer through
 * resultQueue. The constructor starts the worker thread, builds the connection on its looper with
 * this object as both connection and failure listener, and starts connecting, so the callbacks
 * below run on that thread. onConnected2 sends the request and queues the parsed response or, on
 * any error, the fallback; suspension and failure queue the fallback directly. After a request
 * attempt the connection is closed and the thread quit, so an instance serves one request.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfjq;
import com.google.android.gms.internal.ads.zzfjs;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connects to the GASS service on a dedicated handler thread and queues the resulting signal
 * response, or a fallback response when the connection or the call fails.
 */
public final class AdConnectionClient
    implements BaseGmsClient.ConnectionCallbacks,
        BaseGmsClient.OnConnectionFailedListener {

  public final String packageName;
  public final String apiKey;

  public final GassConnection connection;

  /**
   * Consumers block on this queue; the connected, suspended and failed paths each put one
   * response, real or fallback.
   */
  public final LinkedBlockingQueue<SignalResponse> resultQueue;
  public final HandlerThread workerThread;

  public AdConnectionClient(Context context, String packageName, String apiKey) {
    this.packageName = packageName;
    this.apiKey = apiKey;

    this.workerThread = new HandlerThread("GassClient");
    this.workerThread.start();
    this.connection =
        new GassConnection(
                context,
            this.workerThread.getLooper(),
            this,
            this,
            9200000);
    this.resultQueue = new LinkedBlockingQueue<>();
    this.connection.startConnect();
  }

  public final void disconnect3() {
    if (connection != null
        && (connection.isConnected() || connection.isConnecting())) {
      connection.disconnect2();
    }
  }

  public static SignalResponse createFallbackResult() {
    SignalRequest adInfo = SignalResponse.newBuilder();
    adInfo.setFlags(32768L);
    return adInfo.build();
  }

  @Override
  public final void onConnected2(Bundle bundle) {
    ProxyBase proxy = null;
    try {
      proxy = connection.fetchProxy();
    } catch (IllegalStateException | DeadObjectException ignored) {
    }

    // Without a proxy nothing is queued, and since this return comes before the try, the
    // connection is not closed and the thread keeps running.
    if (proxy == null) {
      return;
    }

    try {
      zzfjq request =
          new zzfjq(
              packageName, apiKey);
      Parcel data = proxy.obtainRequestParcel();
      ParcelUtils.writeParcelable(data, request);
      Parcel reply = proxy.transact(1, data);
      zzfjs response = ParcelUtils.readParcelable(
              reply, zzfjs.CREATOR);
      reply.recycle();

      // The reply may carry only raw bytes; they are parsed with an empty extension registry and
      // then dropped, and a parse error becomes IllegalStateException, which the catch below turns
      // into the fallback response.
      if (response.signalResponse == null) {
        try {
          response.signalResponse =
                  SignalResponse.fromBytes( response.signalResponseBytes,
                          ExtensionRegistry.getEmptyRegistry());
          response.signalResponseBytes = null;
        } catch (WireException | NullPointerException e) {
          throw new IllegalStateException(e);
        }
      }

      response.checkRepresentation();
      SignalResponse result = response.signalResponse;
      resultQueue.put(result);
    } catch (Throwable ignored) {
      try {
        this.resultQueue.put(createFallbackResult());
      } catch (InterruptedException e) {
      }
    } finally {
      disconnect3();
      this.workerThread.quit();
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    try {
      this.resultQueue.put(createFallbackResult());
    } catch (InterruptedException e) {
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    try {
      this.resultQueue.put(createFallbackResult());
    } catch (InterruptedException e) {
    }
  }
}

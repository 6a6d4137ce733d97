/*
 * Records how long a request took once its future completes. Both callbacks measure elapsed time
 * from the start time with the owner's clock and add an EventLog entry with a result code. They
 * report to the owner's config only when the owner is enabled, and store the timing only when the
 * adapter timing flag is set.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestTimingListener implements Callback3 {
  public final EventLog owner;
  public final long startTime;
  public final String eventName;
  public final AdConfig request;
  public final CommonConfig eventLogger;

  public RequestTimingListener(
      EventLog owner,
      long startTime,
      String eventName,
      AdConfig request,
      CommonConfig eventLogger) {
    this.owner = owner;
    this.startTime = startTime;
    this.eventName = eventName;
    this.request = request;
    this.eventLogger = eventLogger;
  }

  @Override
  public final void onSuccess(Object ignored) {
    long duration = owner.metrics.now() - startTime;
    EventLog.addEntry(owner, eventName,
            /* resultCode= */ 0, duration, request.adFormat);
    if (owner.enabled) {
      owner.config.report(eventLogger, request, /*resultCode=*/ 0, /*error=*/ null, duration);
    }
    if (AppSettings2.instance
        .flagStore
        .get(Flags.REPORT_ADAPTER_TIMING)) {
      owner.store.record(request, duration, /*error=*/ null);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    long duration = owner.metrics.now() - startTime;
    // Any throwable not matched below keeps code 6. The checks run in order: TimeoutException
    // gives 2, AdRequestException 3, CancellationException 4 and InitException 5, while an
    // InternalAdException gives 1 only when its converted error code is 3.
    int resultCode = 6;
    if (t instanceof TimeoutException) {
      resultCode = 2;
    } else if (t instanceof AdRequestException) {
      resultCode = 3;
    } else if (t instanceof CancellationException) {
      resultCode = 4;
    } else if (t instanceof InitException) {
      resultCode = 5;
    } else if (t instanceof InternalAdException && ParcelReader.toAdError(t).code == 3) {
      resultCode = 1;
    }
    EventLog.addEntry(owner, eventName, resultCode, duration, request.adFormat);
    if (owner.enabled) {
      owner.config.report(
          eventLogger, request, resultCode, t instanceof AdErrorWrapper ? (AdErrorWrapper) t :
                      null, duration);
    }
    if (AppSettings2.instance
        .flagStore
        .get(Flags.REPORT_ADAPTER_TIMING)) {
      zzbcz error = ParcelReader.toAdError(t);
      // A cause from outside the "com.google.android.gms.ads" domain is rewrapped with code 13.
      if ((error.code == 3 || error.code == 0)
          && error.cause != null
          && !error.cause.domain.equals("com.google.android.gms.ads")) {
        error =
            ParcelReader.toAdError(
                new AdErrorWrapper(13,
                    error.cause));
      }
      // The stored error is the converted one, or its rewrapped form when the domain check above
      // matched.
      owner.store.record(request, duration, error);
    }
  }
}

/*
 * Sends ad events and identifiers to Firebase Analytics by one of two routes. If
 * isFirebaseAvailable holds, calls go to a bound FirebaseService. Otherwise they go through
 * reflection on the AppMeasurement class, loaded via the app's class loader. Most public entry
 * points first pass canUseFirebase, which combines flags, a sticky failure flag and a cached Play
 * Services check. Reflected methods and the AppMeasurement instance are cached in methodCache and
 * appMeasurement. Every reflection failure goes through reportError, and some of those failures
 * turn the integration off for good. Service calls synchronize on firebaseService, and identifier
 * lookups can run on a lazily built pool with a flag-controlled timeout.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class AdFirebaseBridge {
  /**
   * Never linked directly; the fallback route resolves it by reflection through the Context's
   * class loader.
   */
  private static final String APP_MEASUREMENT_CLASSNAME =
      "com.google.android.gms.measurement.AppMeasurement";
  /**
   * When the checkFirebaseClass flag is on, finding this class in the app's class loader makes
   * isFirebaseAvailable return false.
   */
  private static final String FIREBASE_ANALYTICS_CLASSNAME =
      "com.google.firebase.analytics.FirebaseAnalytics";
  /**
   * Bundle key for the reward transaction id in logRewardEvent. The same text serves as the
   * impression event name in logAdImpression.
   */
  private static final String TRANSACTION_ID_KEY = "_ai";
  /**
   * Holds the AppMeasurement singleton returned by its static getInstance(Context).
   * loadAppMeasurement fills it once with compareAndSet, and every reflection call reuses it.
   */
  public final AtomicReference<Object> appMeasurement = new AtomicReference<>(null);
  /**
   * Sticky flag. Once reportError sets it, canUseFirebase returns false for the life of this
   * object and no further errors are logged.
   */
  public final AtomicBoolean integrationFailed = new AtomicBoolean(false);
  public final AtomicReference<Object> measurementRef = new AtomicReference<>(null);
  /**
   * Keyed by method name only, not by signature. So whichever Method is stored first under a name
   * is what getMeasurementMethod, invokeFirebase and logEvent all get for that name.
   */
  public final ConcurrentMap<String, Method> methodCache = new ConcurrentHashMap<>(9);
  /**
   * Three states: -1 unchecked, 0 means the Play Services check failed as out of date, 1 usable.
   * Only 1 lets canUseFirebase pass.
   */
  public final AtomicInteger playServicesState = new AtomicInteger(-1);
  public final Object pendingLock = new Object();
  @GuardedBy("proxyReference")
  public final BlockingQueue<FutureTask<?>> pendingTasks = new ArrayBlockingQueue<>(20);
  /**
   * While this is null, runOrQueue queues and callService returns its default. The AtomicReference
   * object is also the monitor both methods synchronize on.
   */
  public final AtomicReference<FirebaseService> firebaseService = new AtomicReference<>(null);
  /**
   * Filled lazily by getExecutor.
   */
  public final AtomicReference<ExecutorService> executorRef = new AtomicReference<>(null);
  /**
   * Monitor for getGmpAppId's check-then-fill of gmpAppId.
   */
  public final Object lock = new Object();
  @GuardedBy("gmpAppIdLock")
  public String gmpAppId = null;
  @GuardedBy("gmpAppIdLock")
  public String appInstanceId = null;
  @GuardedBy("lock")
  public String appIdOrigin = null;

  /**
   * Resolves a no-argument AppMeasurement method by name and caches it. If lookup fails, it
   * reports without disabling the integration and returns null.
   */
  public final Method getMeasurementMethod(Context context, String methodName) {
    ConcurrentMap<String, Method> cache = this.methodCache;
    Method method = cache.get(methodName);
    if (method != null) {
      return method;
    }
    try {
      Method declaredMethod = context.getClassLoader().loadClass(APP_MEASUREMENT_CLASSNAME)
          .getDeclaredMethod(methodName);
      cache.put(methodName, declaredMethod);
      return declaredMethod;
    } catch (Exception e) {
      this.reportError(methodName, false);
      return null;
    }
  }

  /**
   * Calls a one-String-argument AppMeasurement method with the ad unit id. Every failure here is
   * reported with disableIntegration false, so this path never turns the integration off.
   */
  public final void invokeFirebase(Context context, String adUnitId, String methodName) {
    if (this.loadAppMeasurement(context, APP_MEASUREMENT_CLASSNAME, this.appMeasurement, true)) {
      ConcurrentMap<String, Method> cache = this.methodCache;
      Method method = cache.get(methodName);
      if (method == null) {
        try {
          method = context.getClassLoader().loadClass(APP_MEASUREMENT_CLASSNAME).getDeclaredMethod(methodName, String.class);
          cache.put(methodName, method);
        } catch (Exception e) {
          this.reportError(methodName, false);
          method = null;
        }
      }

      // A method that could not be resolved fails here and is reported again.
      try {
        method.invoke(this.appMeasurement.get(), adUnitId);
        // The capacity of 37 covers the fixed text: 23 chars of "Invoke Firebase method " plus 14
        // of ", Ad Unit Id: ".
        LogUtil.logVerbose(new StringBuilder(methodName.length() + 37 + String.valueOf(adUnitId).length()).append("Invoke Firebase method ").append(methodName).append(", Ad Unit Id: ").append(adUnitId).toString());
        return;
      } catch (Exception e) {
        this.reportError(methodName, false);
      }
    }
  }

  /**
   * Holding firebaseService's monitor makes the null check and the run-or-enqueue atomic with
   * respect to callService and other runOrQueue calls. When a service is present, the task runs
   * synchronously on the caller's thread. FutureTask.run captures any exception the task throws,
   * so nothing propagates from here.
   */
  public final void runOrQueue(String methodName, FirebaseCallback callback) {
    synchronized (this.firebaseService) {
      FutureTask task = new FutureTask<>(new FirebaseCallTask(this, callback, methodName), null);
      if (this.firebaseService.get() != null) {
        task.run();
      } else {
        this.pendingTasks.offer(task);
      }

      return;
    }
  }

  /**
   * Builds event params, then sends them by the service route when isFirebaseAvailable holds.
   * Otherwise it uses the reflected logEventInternal(String, String, Bundle) with origin "am".
   */
  public final void logEvent(Context context, String eventName, String eventId, Bundle extras) {
    if (this.canUseFirebase(context)) {
      Bundle params = new Bundle();
      try {
        // eventId must be a decimal long. "42" stores 42 under "_aeid", while null or "abc" logs
        // an error and the event is still sent without that key.
        params.putLong("_aeid", Long.parseLong(eventId));
      } catch (NullPointerException | NumberFormatException e) {
        String idText = String.valueOf(eventId);
        LogUtil.logErrorWithThrowable(idText.length() != 0 ? "Invalid event ID: ".concat(idText) : new String("Invalid event ID: "), e);
      }

      if ("_ac".equals(eventName)) {
        // "_ac" is the event name logAdClick uses, and only that event gets "_r" set to 1.
        params.putInt("_r", 1);
      }

      if (extras != null) {
        // putAll runs after the fixed keys, so an extras entry named "_aeid" or "_r" replaces
        // them.
        params.putAll(extras);
      }

      if (AdFirebaseBridge.isFirebaseAvailable(context)) {
        FirebaseCallback callback = new AnalyticsEventConsumer(eventName, params);
        // Returning here keeps the reflection route below from also sending the event.
        this.runOrQueue("logEventInternal", callback);
        return;
      }

      if (this.loadAppMeasurement(context, APP_MEASUREMENT_CLASSNAME, this.appMeasurement, true)) {
        ConcurrentMap<String, Method> cache = this.methodCache;
        Method method = cache.get("logEventInternal");
        if (method == null) {
          try {
            method = context.getClassLoader().loadClass(APP_MEASUREMENT_CLASSNAME).getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
            cache.put("logEventInternal", method);
          } catch (Exception e) {
            // Unlike getMeasurementMethod, a failed lookup of logEventInternal disables the
            // integration.
            this.reportError("logEventInternal", true);
            method = null;
          }
        }

        try {
          // If the lookup above failed, method is null, so this throws and is caught below. That
          // reports the error a second time.
          method.invoke(this.appMeasurement.get(), "am", eventName, params);
          return;
        } catch (Exception e) {
          this.reportError("logEventInternal", true);
        }
      }
    }
  }

  /**
   * Runs the transformer against the bound service under its monitor. It returns defaultValue when
   * no service is bound or when the transformer throws; a throw is also logged, without disabling
   * the integration.
   */
  public final <T> T callService(String methodName, T defaultValue, Transformer2<T> transformer) {
    synchronized (this.firebaseService) {
      if (this.firebaseService.get() != null) {
        try {
          return transformer.transform(this.firebaseService.get());
        } catch (Exception e) {
          this.reportError(methodName, false);
          return defaultValue;
        }
      }

      return defaultValue;
    }
  }

  /**
   * Requires the firebaseIntegration flag and no earlier fatal error. The bypassCheck flag then
   * skips the Play Services check entirely.
   */
  public final boolean canUseFirebase(Context context) {
    if (AppSettings2.instance.flagStore.read(Flags.firebaseIntegration).booleanValue()) {
      AtomicBoolean failed = this.integrationFailed;
      if (!failed.get()) {
        if (AppSettings2.instance.flagStore.read(Flags.bypassCheck).booleanValue()) {
          return true;
        }

        // -1 means Google Play Services has not been checked yet; the result is cached.
        AtomicInteger state = this.playServicesState;
        if (state.get() == -1) {
          // Traced outcomes: if the version check passes, state becomes 1. If it fails but
          // isPlayServicesOk is true, state becomes 0 with the out-of-date warning. If it fails
          // and isPlayServicesOk is false, state also becomes 1.
          if (!SessionIdProvider.INSTANCE.clock.isPlayServicesAvailable(context, 12451000)) {
            if (SessionIdProvider.INSTANCE.clock.isPlayServicesOk(context)) {
              LogUtil.logWarning("Google Play Service is out of date, the Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires updated Google Play Service.");
              state.set(0);
            }
            else {
              state.set(1);
            }
          }
          else {
            state.set(1);
          }
        }

        // Once the state is 0, every later call returns false without checking again.
        if (state.get() == 1) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Returns the ad event id as a decimal string. It returns null when the integration is off or
   * the lookup yields nothing.
   */
  public final String generateEventId(Context context) {
    if (!this.canUseFirebase(context)) {
      return null;
    }

    if (AdFirebaseBridge.isFirebaseAvailable(context)) {
      Long eventId = this.callService("getAdEventId", null, FirebaseService::getAdEventId);
      // For example, a service id of 123L becomes "123".
      return eventId != null ? Long.toString(eventId.longValue()) : null;
    }

    // Fallback route: calls the reflective no-argument generateEventId and uses its result's
    // toString.
    Object result = this.callMeasurementMethod("generateEventId", context);
    if (result != null) {
      return result.toString();
    }

    return null;
  }

  /**
   * Returns the app instance id. It returns "TIME_OUT" if the wait passes firebaseTimeoutMillis,
   * and null on any other failure.
   */
  public final String getAppInstanceId(Context context) {
    if (!this.canUseFirebase(context)) {
      return null;
    }

    long timeoutMillis = AppSettings2.instance.flagStore.read(Flags.firebaseTimeoutMillis).longValue();
    if (AdFirebaseBridge.isFirebaseAvailable(context)) {
      try {
        // A negative timeout calls on this thread with no limit. For example, -1 calls the service
        // directly, while 200 waits up to 200 ms for a pool thread. With 0, get gives up at once
        // unless the task is already done.
        if (timeoutMillis < 0L) {
          return this.callService("getAppInstanceId", null, FirebaseService::getAppInstanceId);
        }

        return (String) this.getExecutor().submit(new AppInstanceIdTask(this)).get(timeoutMillis, TimeUnit.MILLISECONDS);
      }
      catch (TimeoutException e) {
        // Callers can tell a timeout from a missing id because this string comes back instead of
        // null.
        return "TIME_OUT";
      }
      catch (Exception e) {
        return null;
      }
    }

    if (timeoutMillis < 0L) {
      return (String) this.callMeasurementMethod("getAppInstanceId", context);
    }

    // Same timeout rules on the reflection route; AppInstanceIdCall runs on the pool thread.
    Future future = this.getExecutor().submit(new AppInstanceIdCall(this, context));
    try {
      return (String) future.get(timeoutMillis, TimeUnit.MILLISECONDS);
    }
    catch (TimeoutException e) {
      return "TIME_OUT";
    }
    catch (Exception e) {
      return null;
    }
  }

  public final void logAdClick(Context context, String eventId) {
    this.logEvent(context, "_ac", eventId, null);
  }

  /**
   * Builds the pool once. Core and maximum size both equal the poolSize flag, idle threads are
   * kept for one minute, and the queue is unbounded. Rejections go to RejectHandler.
   */
  public final ExecutorService getExecutor() {
    if (this.executorRef.get() == null) {
      // If two threads race here, compareAndSet stores only one pool, and both callers get that
      // one from the following get.
      this.executorRef.compareAndSet(null, new ThreadPoolExecutor(AppSettings2.instance.flagStore.read(Flags.poolSize).intValue(), AppSettings2.instance.flagStore.read(Flags.poolSize).intValue(), 1L, TimeUnit.MINUTES, new LinkedBlockingQueue(), new RejectHandler(this)));
    }

    return this.executorRef.get();
  }

  public final void logAdImpression(Context context, String eventId) {
    this.logEvent(context, "_ai", eventId, null);
  }

  /**
   * Logs only while the integration is still active. With disableIntegration true it also sets
   * integrationFailed, which silences later reports and makes canUseFirebase false.
   */
  public final void reportError(String methodName, boolean disableIntegration) {
    if (!this.integrationFailed.get()) {
      // The capacity of 30 is 23 chars of "Invoke Firebase method " plus 7 of " error.".
      LogUtil.logWarning(new StringBuilder(methodName.length() + 30).append("Invoke Firebase method ").append(methodName).append(" error.").toString());
      if (disableIntegration) {
        String message = "The Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires the latest Firebase SDK jar, but Firebase SDK is either missing or out of date";
        LogUtil.logWarning(message);
        this.integrationFailed.set(true);
      }
    }
  }

  /**
   * Sends the reward as an "_ar" event carrying transaction id, type and value. canUseFirebase is
   * checked here and again inside logEvent.
   */
  public final void logRewardEvent(Context context, String eventId, String transactionId, String rewardType, int rewardValue) {
    if (!this.canUseFirebase(context)) {
      return;
    }

    Bundle params = new Bundle();
    params.putString(TRANSACTION_ID_KEY, transactionId);
    params.putString("reward_type", rewardType);
    params.putInt("reward_value", rewardValue);
    this.logEvent(context, "_ar", eventId, params);
    // 75 is the 48-char prefix plus the 16-char ", reward value: " plus 11 for the longest int
    // text, "-2147483648".
    LogUtil.logVerbose(new StringBuilder(String.valueOf(rewardType).length() + 75).append("Log a Firebase reward video event, reward type: ").append(rewardType).append(", reward value: ").append(rewardValue).toString());
  }

  /**
   * Invokes a no-argument AppMeasurement method on the cached instance. It returns null if the
   * instance can't be loaded or the call throws, and a throw also disables the integration.
   */
  public final Object callMeasurementMethod(String methodName, Context context) {
    if (!this.loadAppMeasurement(context, APP_MEASUREMENT_CLASSNAME, this.appMeasurement, true)) {
      return null;
    }

    // A method that could not be resolved fails here and disables the integration.
    Method method = this.getMeasurementMethod(context, methodName);
    try {
      return method.invoke(this.appMeasurement.get());
    }
    catch (Exception e) {
      this.reportError(methodName, true);
      return null;
    }
  }

  /**
   * Caches the id under lock. A null result is stored as null, so the next call tries again
   * instead of remembering the miss.
   */
  public final String getGmpAppId(Context context) {
    if (!this.canUseFirebase(context)) {
      return null;
    }

    synchronized (this.lock) {
      if (this.gmpAppId != null) {
        return this.gmpAppId;
      }

      if (AdFirebaseBridge.isFirebaseAvailable(context)) {
        // The default passed here is always null, because a non-null gmpAppId already returned
        // above.
        this.gmpAppId = this.callService("getGmpAppId", this.gmpAppId, FirebaseService::getGmpAppId);
      }
      else {
        this.gmpAppId = (String) this.callMeasurementMethod("getGmpAppId", context);
      }

      return this.gmpAppId;
    }
  }

  /** The current screen name from the app's Firebase Analytics, or null when the integration is off. */
  public final String getScreenName(Context context) {
    if (!this.canUseFirebase(context)) {
      return null;
    }

    // The service route has no screen-name call in this class, so null comes back whenever that
    // route is chosen.
    if (AdFirebaseBridge.isFirebaseAvailable(context)) {
      return null;
    }

    return (String) this.callMeasurementMethod("getCurrentScreenName", context);
  }

  // The service path is used only when the app does not bundle Firebase Analytics itself.
  public static final boolean isFirebaseAvailable(Context context) {
    if (!AppSettings2.instance.flagStore.read(Flags.firebaseEnabled).booleanValue()) {
      return false;
    }

    // A Dynamite module version lower than the minDynamiteVersion flag rules out the service
    // route.
    if (DynamiteModule.V(context, "com.google.android.gms.ads.dynamite") < AppSettings2.instance.flagStore.read(Flags.minDynamiteVersion).intValue()) {
      return false;
    }

    if (AppSettings2.instance.flagStore.read(Flags.checkFirebaseClass).booleanValue()) {
      try {
        // Loading is only a presence test: finding the class returns false, and
        // ClassNotFoundException returns true.
        context.getClassLoader().loadClass(AdFirebaseBridge.FIREBASE_ANALYTICS_CLASSNAME);
        return false;
      }
      catch (ClassNotFoundException e) {
        return true;
      }
    }

    return true;
  }

  /**
   * Obtains the instance once through className's static getInstance(Context). If two threads
   * race, compareAndSet keeps the first instance. Returns true whenever an instance is present.
   */
  public final boolean loadAppMeasurement(Context context, String className, AtomicReference<Object> instanceRef, boolean disableOnError) {
    if (instanceRef.get() == null) {
      try {
        instanceRef.compareAndSet(null, context.getClassLoader().loadClass(className).getDeclaredMethod("getInstance", Context.class).invoke(null, context));
      }
      catch (Exception e) {
        this.reportError("getInstance", disableOnError);
        return false;
      }
    }

    return true;
  }
}

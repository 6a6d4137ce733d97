/*
 * Keeps the ad inspector's state (test mode, trigger gesture and network extras) and persists it
 * as JSON in the shared client storage's inspectorInfo, written under "inspector_info".
 * loadTestSettings decides from flags and stored JSON whether to call initialize, which wires this
 * object into the host and both detectors and restores the stored state. setTestMode and
 * setGesture start or stop the matching sensor detector and can persist the result through
 * saveSettings. openInspector checks test mode and the enabled flag before handing the callback to
 * the host, and getInspectorInfo reports collected ad signals.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InspectorManager implements SettingsListener, GestureCallback {
  public final String adUnitId;
  public final ResponseItemCollector connector;
  public final InspectorHost inspectorHost;
  public final ShakeDetector shakeDetector;
  public final FlickDetector flickDetector;
  public final InspectorStorage inspectorStorage;
  public boolean testMode;
  /**
   * The ordinal picks the detector: 1 drives shakeDetector, 2 drives flickDetector, and any other
   * ordinal makes start and stop do nothing.
   */
  public GestureMode gesture;

  public String networkExtras;

  /**
   * getInspectorInfo reports only entries whose state has moved past AD_REQUESTED, and omits keys
   * left with none.
   */
  public final Map<String, List<SignalEntry>> adSignals;
  public boolean initialized;
  public FeatureFlag openMode;
  public String extraInfo;
  public int requestCount;

  /**
   * Seconds since the epoch; saveSettings persists the extras only while this exceeds the current
   * wall-clock seconds, so the default Long.MAX_VALUE keeps them indefinitely.
   */
  public long networkExtrasExpirationSecs;

  public InspectorManager(
          InspectorHost host,
          ShakeDetector shakeDetector,
          FlickDetector flickDetector,
          Context context,
          zzcgz versionInfo,
          ResponseItemCollector connector) {
    this.gesture = GestureMode.NONE;
    this.networkExtras = "{}";
    this.networkExtrasExpirationSecs = Long.MAX_VALUE;
    this.extraInfo = "";
    this.openMode = FeatureFlag.UNKNOWN;
    this.inspectorHost = host;
    this.shakeDetector = shakeDetector;
    this.flickDetector = flickDetector;
    this.adSignals = new HashMap<>();
    this.inspectorStorage = new InspectorStorage(context);
    this.adUnitId = versionInfo.afmaVersion;
    this.connector = connector;
    // Makes this instance the shared logger's handler at construction time, before initialize
    // runs.
    DebugSignalHelper logger = AppComponents.instance.logger;
    logger.handler = this;
  }

  /**
   * The local testMode always counts; when the INSPECTOR_TEST_MODE flag is on, a linked logger
   * also turns test mode on.
   */
  public final synchronized boolean isTestModeEnabled() {
    ConfigFlag<Boolean> key = Flags.INSPECTOR_TEST_MODE;
    boolean flagEnabled = AppSettings2.instance.store.read(key);

    if (!flagEnabled) {
      return testMode;
    }

    return testMode || AppComponents.instance.logger.isLinked();
  }

  public final synchronized void startGestureListening() {
    GestureMode mode = this.gesture;
    switch (mode.ordinal()) {
      case 1:
        shakeDetector.start();
        return;
      case 2:
        flickDetector.start();
        return;
    }
  }

  /**
   * Does nothing while INSPECTOR_ENABLED is off. With the test-mode flag on, a stored testMode of
   * true initializes at once; otherwise initialization happens only when the stored inspector JSON
   * has isTestMode true, and unparsable JSON is ignored.
   */
  public final void loadTestSettings() {
    ConfigFlag<Boolean> inspectorEnabled = Flags.INSPECTOR_ENABLED;
    boolean inspectorFlagEnabled = AppSettings2.instance.store.read(inspectorEnabled);
    if (!inspectorFlagEnabled) {
      return;
    }

    ConfigFlag<Boolean> testModeEnabled = Flags.INSPECTOR_TEST_MODE;
    boolean testModeFlag = AppSettings2.instance.store.read(testModeEnabled);
    if (testModeFlag) {
      ComponentHolder clientInfoHolder = AppComponents.instance.clientInfo.getComponent();
      ComponentHolder clientStorage = (ComponentHolder) clientInfoHolder;
      clientStorage.ensureLoaded();
      boolean storedTestMode;
      // ensureLoaded runs first, then the field is read under the same storage lock that
      // saveSettings holds when writing it.
      synchronized (clientStorage.lock) {
        storedTestMode = clientStorage.testMode;
      }
      if (storedTestMode) {
        initialize();
        return;
      }
    }
    ComponentHolder clientInfoHolder = AppComponents.instance.clientInfo.getComponent();
    ComponentHolder clientStorage = (ComponentHolder) clientInfoHolder;
    clientStorage.ensureLoaded();
    String inspectorInfo;
    synchronized (clientStorage.lock) {
      inspectorInfo = clientStorage.inspectorInfo;
    }
    if (!TextUtils.isEmpty(inspectorInfo)) {
      try {
        JSONObject jsonObject = new JSONObject(inspectorInfo);
        if (jsonObject.optBoolean("isTestMode", false)) {
          this.initialize();
        }
      } catch (JSONException ignored) {
      }
    }
  }

  public final synchronized void setGesture(GestureMode gestureMode, boolean saveSettings) {
    if (this.gesture == gestureMode) {
      return;
    }

    // The old detector must be stopped before the field changes, because stopGestureListening
    // picks the detector from the current gesture; starting afterwards picks the new one.
    // Switching from shake to flick thus unregisters the shake listener, then starts the flick
    // one.
    if (isTestModeEnabled()) {
      stopGestureListening();
    }

    this.gesture = gestureMode;

    if (isTestModeEnabled()) {
      startGestureListening();
    }

    // initialize passes false so that restoring state does not write back what was just read.
    if (!saveSettings) {
      return;
    }
    saveSettings();
  }

  /**
   * Sets initialized, hooks a PopulateCallback for the connector onto the initialization future,
   * run on the background executor, and makes this object the listener of the host and both
   * detectors before restoring saved state.
   */
  public final void initialize() {
    this.initialized = true;

    ResponseItemCollector connector = this.connector;
    MobileAdsInitializer initializer = connector.config;
    PopulateCallback connectorCallback = new PopulateCallback(connector);
    initializer.initializationFuture.addListener(
            new InitializationRunnable(initializer, connectorCallback), initializer.backgroundExecutor);

    this.inspectorHost.inspector = this;
    shakeDetector.listener = this;
    flickDetector.listener = this;
    ComponentHolder clientInfoHolder = AppComponents.instance.clientInfo.getComponent();
    ComponentHolder clientStorage = (ComponentHolder) clientInfoHolder;
    clientStorage.ensureLoaded();
    String inspectorInfo;
    synchronized (clientStorage.lock) {
      inspectorInfo = clientStorage.inspectorInfo;
    }
    synchronized (this) {
      if (!TextUtils.isEmpty(inspectorInfo)) {
        try {
          JSONObject jsonObject = new JSONObject(inspectorInfo);
          // Test mode is restored before the gesture so that setGesture's isTestModeEnabled check
          // sees it and starts the restored detector; both calls pass false to skip saving.
          setTestMode(jsonObject.optBoolean("isTestMode", false), false);
          String gestureName = jsonObject.optString("gesture", "NONE");
          GestureMode gestureMode = GestureMode.valueOf(gestureName);
          setGesture(gestureMode, false);
          this.networkExtras = jsonObject.optString("networkExtras", "{}");
          this.networkExtrasExpirationSecs = jsonObject.optLong("networkExtrasExpirationSecs",
                  Long.MAX_VALUE);
        } catch (JSONException ignored) {
        }
      }
    }
  }

  /**
   * Without test mode the callback gets error code 18; with the inspector flag off it gets code 1.
   * A RuntimeException thrown by the callback only logs a warning. Otherwise openMode is kept and
   * the host opens the inspector with an OpenListener bound to this object.
   */
  public final synchronized void openInspector(NativeAdCallback NativeAdCallback, FeatureFlag openMode) {
    if (!isTestModeEnabled()) {
      try {
        NativeAdCallback.onAdLoaded(ParcelReader.buildError(
                18, (String) null, null));
      } catch (RuntimeException ignored) {
        LogUtil.logWarning("Ad inspector cannot be opened because the device is not in "
                + "test mode. See "
                + "https://developers.google.com/admob/android/test-ads#enable_test_devices "
                + "for more information.");
      }
      return;
    }

    ConfigFlag<Boolean> inspectorEnabledKey = Flags.INSPECTOR_ENABLED;
    boolean inspectorEnabled = AppSettings2.instance.store.read(inspectorEnabledKey);

    if (!inspectorEnabled) {
      try {
        NativeAdCallback.onAdLoaded(ParcelReader.buildError(1, (String) null, null));
      } catch (RuntimeException ignored) {
        LogUtil.logWarning("Ad inspector had an internal error.");
      }
      return;
    }

    this.openMode = openMode;
    this.inspectorHost.open(NativeAdCallback, new OpenListener(this));
  }

  public final synchronized JSONObject getInspectorInfo() throws JSONException {
    JSONObject inspectorInfo = new JSONObject();
    for (Map.Entry<String, List<SignalEntry>> entry : adSignals.entrySet()) {
      JSONArray adSignalData = new JSONArray();

      for (SignalEntry adSignal : entry.getValue()) {
        // Example: a key with three entries, one still AD_REQUESTED, yields a two-element array; a
        // key whose entries are all AD_REQUESTED is left out.
        boolean isLoaded = adSignal.state != SignalState2.AD_REQUESTED;
        if (!isLoaded) {
          continue;
        }
        JSONObject adSignalJson = adSignal.toJson();
        adSignalData.put(adSignalJson);
      }
      if (adSignalData.length() > 0) {
        inspectorInfo.put(entry.getKey(), adSignalData);
      }
    }
    return inspectorInfo;
  }

  public final synchronized void setTestMode(boolean enabled, boolean saveChanges) {
    if (testMode == enabled) {
      return;
    }
    this.testMode = enabled;
    boolean shouldStartGesture = false;
    if (enabled) {
      ConfigFlag<Boolean> testModeKey = Flags.INSPECTOR_TEST_MODE;
      // Enabling starts the detector unless the flag is on and the logger is linked, in which case
      // neither branch runs. Disabling stops it only when isTestModeEnabled turns false, which a
      // linked logger under the flag prevents.
      shouldStartGesture = !AppSettings2.instance.store.read(testModeKey)
          || !AppComponents.instance.logger.isLinked();
    }
    if (shouldStartGesture) {
      this.startGestureListening();
    } else if (!isTestModeEnabled()) {
      this.stopGestureListening();
    }

    if (!saveChanges) {
      return;
    }
    this.saveSettings();
  }

  /**
   * The JSON is built while holding this object's lock; storage is then updated under its own
   * lock, and only while INSPECTOR_ENABLED is on.
   */
  public final void saveSettings() {
    AppComponents comp = AppComponents.instance;
    ComponentHolder clientInfo = comp.clientInfo.getComponent();
    String inspectorInfoStr = null;

    synchronized (this) {
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("isTestMode", testMode);
        jsonObject.put("gesture", gesture);
        // Example: a wall clock of 5,000,000 ms gives 5,000 s; an expiration of 6,000 keeps the
        // extras in the JSON, one of 4,000 drops both keys.
        long secsFromEpoch = comp.keyStore.wallClockMillis() / 1000;
        boolean notExpired = networkExtrasExpirationSecs > secsFromEpoch;
        if (notExpired) {
          jsonObject.put("networkExtras", networkExtras);
          jsonObject.put("networkExtrasExpirationSecs", networkExtrasExpirationSecs);
        }
      } catch (JSONException ignored) {
        // unreachable: all keys and values are valid JSON values
      }

      inspectorInfoStr = jsonObject.toString();
    }

    ComponentHolder clientStorage = (ComponentHolder) clientInfo;
    Objects.requireNonNull(clientStorage);

    ConfigFlag<Boolean> inspectorEnabledKey = Flags.INSPECTOR_ENABLED;
    boolean inspectorEnabled = AppSettings2.instance.store.read(inspectorEnabledKey);
    if (inspectorEnabled) {
      clientStorage.ensureLoaded();
      Object lock = clientStorage.lock;
      synchronized (lock) {
        // Storage changes only when the text differs: the field is replaced, the preferences
        // editor, when present, applies "inspector_info", and notifyChanged is called.
        boolean infoInvalid = !clientStorage.inspectorInfo.equals(inspectorInfoStr);
        if (infoInvalid) {
          clientStorage.inspectorInfo = inspectorInfoStr;
          SharedPreferences.Editor editor = clientStorage.editor;
          if (editor != null) {
            editor.putString("inspector_info", inspectorInfoStr);
            clientStorage.editor.apply();
          }

          clientStorage.notifyChanged();
        }
      }
    }
  }

  /**
   * The first call with true initializes before enabling; test mode is then set and, if it
   * changed, persisted.
   */
  public final void updateTestMode(boolean testMode) {
    if (!initialized && testMode) {
      this.initialize();
    }
    this.setTestMode(testMode, true);
  }

  /**
   * Each case locks the detector object while checking its listening state. The shake case clears
   * listening even when no unregister happened; the flick case clears it only after unregistering
   * from a non-null sensor.
   */
  public final synchronized void stopGestureListening() {
    switch (this.gesture.ordinal()) {
      case 1:
        synchronized (shakeDetector) {
          if (shakeDetector.listening && shakeDetector.sensorManager != null) {
            shakeDetector.sensorManager.unregisterListener(shakeDetector, shakeDetector.sensor);
            LogUtil.logVerbose("Stopped listening for shake gestures.");
          }

          shakeDetector.listening = false;
        }
        return;
      case 2:
        synchronized (this.flickDetector) {
          FlickDetector flickDetector = this.flickDetector;
          if (flickDetector.listening && flickDetector.sensorManager != null) {
            SensorManager sensorManager = flickDetector.sensorManager;
            Sensor sensor = flickDetector.sensor;
            if (sensor != null) {
              sensorManager.unregisterListener(flickDetector, sensor);
              flickDetector.listening = false;
              LogUtil.logVerbose("Stopped listening for flick gestures.");
            }
          }
          return;
        }
    }
  }
}

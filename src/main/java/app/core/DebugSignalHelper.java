/*
 * Manages a debug-signals link between this device and a remote debug service. buildSignalUri
 * resolves a device id from a cached field, a private file or a new UUID. It appends that id with
 * two caller values to a base URL taken from a config flag. checkDebugLinked fetches such a URL
 * and turns the JSON reply into debug mode, while sendEnablingSignal pings one and openLinkUrl
 * opens one. Within this class, the GuardedBy fields are read and written only while holding lock.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;
import org.json.JSONObject;

public final class DebugSignalHelper {
	public final Object lock = new Object();
	@GuardedBy("lock")
	public String linkedDeviceId = "";
	@GuardedBy("lock")
	public String debugData = "";
	@GuardedBy("lock")
	public boolean debugMode = false;
	@GuardedBy("lock")
	public boolean linked = false;
	public InspectorManager handler;
	public String tag = "";
	/**
	 * Sends the request with a User-Agent header built from fields and blocks the caller for up to
	 * DEBUG_SIGNALS_TIMEOUT_MS milliseconds waiting for the body. Every failure returns null
	 * instead of throwing. A timeout or interrupt also cancels the pending future, while other
	 * exceptions are only logged.
	 */
	public static final String fetchUrl(final Context context, String url, final String fields) {
		HashMap<String, String> headers = new HashMap();
		headers.put("User-Agent", AppComponents.instance.cache.getUserAgent(context, fields));
		HttpRequester requester = new HttpRequester(context);
		ListenableFuture<String> resultFuture = requester.request(0, url, headers, null);
		try {
			ConfigFlag<Integer> flag = Flags.DEBUG_SIGNALS_TIMEOUT_MS;
			AppSettings2 settings = AppSettings2.instance;
			long timeoutMs = settings.flagStore.get(flag).intValue();
			// If request returns something other than a SettableFuture, the cast throws
			// ClassCastException, which the final catch turns into a logged null.
			return (String)((SettableFuture)resultFuture).get(timeoutMs, TimeUnit.MILLISECONDS);
		} catch(TimeoutException e) {
			String urlText = String.valueOf(url);
			String message;
			// String.valueOf turns a null url into the text null, so the else branch runs only for
			// an empty url and yields the bare prefix.
			if(urlText.length() != 0) {
				message = "Timeout while retrieving a response from: ".concat(urlText);
			} else {
				message = new String("Timeout while retrieving a response from: ");
			}
			LogUtil.logErrorWithThrowable(message, e);
			((SettableFuture)resultFuture).cancel(true);
			return null;
		} catch(InterruptedException e) {
			String urlText = String.valueOf(url);
			String message;
			if(urlText.length() != 0) {
				message = "Interrupted while retrieving a response from: ".concat(urlText);
			} else {
				message = new String("Interrupted while retrieving a response from: ");
			}
			LogUtil.logErrorWithThrowable(message, e);
			((SettableFuture)resultFuture).cancel(true);
			return null;
		} catch(Exception e) {
			String urlText = String.valueOf(url);
			String message;
			if(urlText.length() != 0) {
				message = "Error retrieving a response from: ".concat(urlText);
			} else {
				message = new String("Error retrieving a response from: ");
			}

			LogUtil.logErrorWithThrowable(message, e);
			return null;
		}
	}

	/**
	 * Returns true only when a signal was sent: networkType must be non-empty and debug mode on.
	 * networkType travels as the debugData query parameter.
	 */
	public final boolean sendTroubleshootingSignals(Context appContext, String webviewVersion, String networkType, String signal) {
		if(!TextUtils.isEmpty(((CharSequence)networkType))) {
			if(this.isDebugMode()) {
				LogUtil.logDebug("Sending troubleshooting signals to the server.");
				this.sendEnablingSignal(appContext, webviewVersion, networkType, signal);
				return true;
			}
		}

		return false;
	}

	/**
	 * A dialog needs an Activity context, so any other context is logged and ignored. The task is
	 * posted to ActivityInsets.mainHandler and runs later on that handler's thread, not inline.
	 */
	public final void showDialog(Context appContext, String webviewVersion, boolean isInterstitial, boolean isTroubleshooting) {
		if(!(appContext instanceof Activity)) {
			LogUtil.logInfo("Can not create dialog without Activity Context");
			return;
		}

		ActivityInsets.mainHandler.post(new DebugDialogTask(appContext, webviewVersion, isInterstitial, isTroubleshooting));
	}

	/**
	 * Does nothing unless DEBUG_MENU_ENABLED is true and an inspector handler has been set. The
	 * listener passed on is bound to this helper and the given context.
	 */
	public final void requestDebugMenu(Context appContext) {
		ConfigFlag<Boolean> flag = Flags.DEBUG_MENU_ENABLED;
		AppSettings2 settings = AppSettings2.instance;
		boolean shouldRequest = settings.flagStore.get(flag).booleanValue();
		if(shouldRequest) {
			InspectorManager handler = this.handler;
			if(handler != null) {
				handler.openInspector(new ContextAdListener(this, appContext), FeatureFlag.DEBUG_MENU);
			}
		}
	}

	/**
	 * linked and debugMode always end up equal here. The handler calls run while lock is held.
	 * Example: with the flag on, enabling with an uninitialized handler initializes it, then
	 * starts gesture listening unless testMode is set. Disabling stops gesture listening unless
	 * isTestModeEnabled reports true.
	 */
	public final void setDebugMode(boolean debugEnabled) {
		synchronized (lock) {
			linked = debugEnabled;
			debugMode = debugEnabled;
			ConfigFlag<Boolean> setting = Flags.DEBUG_MENU_ENABLED;
			AppSettings2 settings = AppSettings2.instance;
			boolean isLinkingEnabled = settings.flagStore.get(setting).booleanValue();
			if(isLinkingEnabled) {
				AppComponents components = AppComponents.instance;
				((ComponentHolder) components.clientInfo.getComponent()).setDebugLinked(debugEnabled);
				InspectorManager handler = this.handler;
				if(handler != null) {
					if(!handler.initialized && debugEnabled) {
						handler.initialize();
					}

					if(debugEnabled && !handler.testMode) {
						handler.startGestureListening();
					} else if(!handler.isTestModeEnabled()) {
						handler.stopGestureListening();
					}
				}
			}
		}
	}

	/** Logs a pending request's name while debug signals are on. */
	public final void log(RequestPayload payload) {
		// String.valueOf logs a null name as the text null instead of throwing.
		if(this.isDebugMode()) {
			LogUtil.logDebug("Pending request: ".concat(String.valueOf(payload.name)));
		}
	}

	public final boolean isDebugMode() {
		synchronized (lock) {
			return debugMode;
		}
	}

	/**
	 * Builds the link on DEBUG_LINK_URL. By position, configUrl fills the adSlotPath query
	 * parameter and adUnitId fills afmaVersion.
	 */
	public final void openLinkUrl(Context appContext, String configUrl, String adUnitId) {
		ActivityInsets cache = AppComponents.instance.cache;
		ConfigFlag<String> settings = Flags.DEBUG_LINK_URL;
		AppSettings2 configSettings = AppSettings2.instance;
		String baseUrl = configSettings.flagStore.get(settings);
		Uri buildSignalUrl = this.buildSignalUri(appContext, baseUrl, configUrl, adUnitId);
		ActivityInsets.openUri(appContext, buildSignalUrl);
	}

	public final boolean isLinked() {
		synchronized (lock) {
			return linked;
		}
	}

	/**
	 * For example, this builds
	 * base?linkedDeviceId=id&adSlotPath=signal&afmaVersion=webviewVersion&debugData=networkType,
	 * then pings it with webviewVersion.
	 */
	public final void sendEnablingSignal(Context appContext, String webviewVersion, String networkType, String signal) {
		ConfigFlag<String> debugFlag = Flags.DEBUG_SIGNALS_URL;
		AppSettings2 debugSettings = AppSettings2.instance;
		String signalEndpoint = debugSettings.flagStore.get(debugFlag);
		Uri.Builder signalUri = this.buildSignalUri(appContext, signalEndpoint, signal, webviewVersion).buildUpon();
		signalUri.appendQueryParameter("debugData", networkType);
		Uri finalUri = signalUri.build();
		ActivityInsets cacheUtil = AppComponents.instance.cache;
		ActivityInsets.sendPing(appContext, webviewVersion, finalUri.toString());
	}

	/**
	 * The deviceId argument is parsed as the base URI. userAgent becomes the adSlotPath parameter
	 * and secFetchSite the afmaVersion parameter, appended after any query the base already has.
	 */
	public final Uri buildSignalUri(Context appContext, String deviceId, String userAgent, String secFetchSite) {
		Uri parsedUri = Uri.parse(deviceId);
		Uri.Builder builder = parsedUri.buildUpon();
		String linkedDeviceId;
		synchronized (lock) {
			boolean isEmpty = TextUtils.isEmpty(this.linkedDeviceId);
			// The id is resolved only while the cached field is empty. Because the file read and
			// UUID creation happen under lock, concurrent callers all get the same id.
			if(isEmpty) {
				ActivityInsets cache = AppComponents.instance.cache;
				String id;
				try {
					FileInputStream fis = appContext.openFileInput("debug_signals_id.txt");
					ByteArrayOutputStream output = new ByteArrayOutputStream();
					StreamUtil.copy(fis, output, true, 1024);
					byte[] bytes = output.toByteArray();
					String ENCODING = "UTF-8";
					// A missing file makes openFileInput throw FileNotFoundException, an
					// IOException, so the first run falls through to an empty id and then a new
					// UUID.
					id = new String(bytes, ENCODING);
				} catch(IOException e) {
					String message = "Error reading from internal storage.";
					LogUtil.logDebug(message);
					id = "";
				}

				this.linkedDeviceId = id;
				boolean isEmptyAfterRead = TextUtils.isEmpty(this.linkedDeviceId);
				if(isEmptyAfterRead) {
					AppComponents components = AppComponents.instance;
					ActivityInsets cacheForUuid = components.cache;
					// The new id is cached before the write, so a write failure is only logged and
					// the id still works in memory. A later process that finds no file creates a
					// different id.
					String newId = UUID.randomUUID().toString();
					this.linkedDeviceId = newId;
					ActivityInsets cacheForWrite = components.cache;
					String filename = "debug_signals_id.txt";
					try {
						FileOutputStream fos = appContext.openFileOutput(filename, Context.MODE_PRIVATE);
						fos.write(newId.getBytes("UTF-8"));
						fos.close();
					} catch(Exception e) {
						LogUtil.logErrorWithThrowable("Error writing to file in internal storage.", e);
					}
				}
			}

			// The id is copied to a local so that the URI is finished outside the lock. The local
			// is then reused to hold the parameter names.
			linkedDeviceId = this.linkedDeviceId;
		}

		builder.appendQueryParameter("linkedDeviceId", linkedDeviceId);
		linkedDeviceId = "adSlotPath";
		builder.appendQueryParameter(linkedDeviceId, userAgent);
		linkedDeviceId = "afmaVersion";
		builder.appendQueryParameter(linkedDeviceId, secFetchSite);
		return builder.build();
	}

	/**
	 * Fetches DEBUG_MODE_URL with webviewVersion as adSlotPath and networkType as afmaVersion.
	 * networkType also goes into the User-Agent, and the call blocks until fetchUrl returns.
	 * Returns true only when the reply's debug_mode is "1".
	 */
	public final boolean checkDebugLinked(Context appContext, String webviewVersion, String networkType) {
		ConfigFlag<String> debugLinkFlag = Flags.DEBUG_MODE_URL;
		AppSettings2 debugLinkSettings = AppSettings2.instance;
		String debugLinkTemplate = debugLinkSettings.flagStore.get(debugLinkFlag);
		Uri signalUri = this.buildSignalUri(appContext, debugLinkTemplate, webviewVersion, networkType);
		String fetchedResponse = fetchUrl(appContext, signalUri.toString(), networkType);
		String linkedText = "Not linked for debug signals.";
		boolean isNullOrEmpty = TextUtils.isEmpty(fetchedResponse);
		// A null or empty reply, including every fetchUrl failure, returns false without changing
		// debug mode.
		if(isNullOrEmpty) {
			LogUtil.logDebug(linkedText);
			return false;
		}

		String trimmed = fetchedResponse.trim();
		String key = null;
		try {
			JSONObject content = new JSONObject(trimmed);
			// optString returns an empty string for a missing key, and org.json turns a number
			// into text. So {"debug_mode":1} counts as linked, and a reply without the key counts
			// as not linked.
			key = content.optString("debug_mode");
		} catch(JSONException e) {
			String message = "Fail to get debug mode response json.";
			LogUtil.logWarningWithThrowable(message, e);
			return false;
		}

		String VALUE_DEBUG_LINKED = "1";
		boolean result = VALUE_DEBUG_LINKED.equals(key);
		// This runs for both outcomes, so a reply other than "1" turns off a debug mode enabled
		// earlier. Unparsable JSON returns before this line and leaves the mode as it was.
		this.setDebugMode(result);
		ConfigFlag<Boolean> menuFlag = Flags.DEBUG_MENU_ENABLED;
		boolean canShowMenu = debugLinkSettings.flagStore.get(menuFlag).booleanValue();
		if(canShowMenu) {
			AppComponents components = AppComponents.instance;
			ComponentHolder component2 = components.clientInfo.getComponent();
			String content = webviewVersion;
			// The ad slot path is stored only while linked and reset to empty when not, so a stale
			// path never outlives the link.
			if(!result) {
				content = "";
			}

			((ComponentHolder) component2).setDebugAdSlotPath(content);
		}

		return result;
	}
}

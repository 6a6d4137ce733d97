/*
 * Keeps the push client's state in static fields that every call shares. initWithContext must run
 * first, because the permission check and device registration read appContext and skip parts of
 * their work without it. Logging goes through log(), which filters by logLevel and writes to the
 * Android log. Registration posts a device description to the server and stores the id it answers
 * with in playerId. Received notifications are passed straight to NotificationGenerator for
 * display.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.onesignal.PermissionsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The push client's entry point: started from the app with {@link #initWithContext}, it holds the
 * app's in-app message click listener, the session's influence tracker and the in-app message
 * controller, shows the pushes it receives and writes the client's log.
 */
public class Logger5 {

    /**
     * Ordered from most to least severe. log() compares by this order, so with logLevel WARN the
     * levels FATAL, ERROR and WARN are written and INFO is dropped.
     */
    public enum LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    /** The app's in-app message click handler; the click task finds the app's side through it. */
    public interface Listener {}

    /** Told when an in-app message's prompt has been answered. */
    public interface InAppListener {}

    /** Told the outcome of a permission prompt. */
    public interface PromptCallback {}

    /** Told whether a permission was granted. */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /** What a permission prompt ended with. */
    public enum PromptResult { PERMISSION_GRANTED, PERMISSION_DENIED }

    /** Told when the email's update on the push server has ended. */
    public interface Callback {}

    public static final List<Callback> callbacks = new ArrayList<>();
    /** The id the push server gave this device's email, null without one. */
    public static String emailId;
    public static EmailSubscriptionState emailState;

    public static void setEmailId(String id) {
        emailId = id;
    }

    public static String getEmailId() {
        return emailId;
    }

    /** Told when the push client's permission state changes. */
    public interface Observer {}

    public static final List<Observer> observers = new ArrayList<>();

    /**
     * Asks for the location permission: answered at once when it is held, else through the
     * permission prompt, offering the settings when fallbackToSettings is set.
     */
    public static void promptLocation(PromptCallback callback, boolean fallbackToSettings) {
        // Without appContext the check is skipped and the prompt is always shown.
        if (appContext != null && appContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Only a PromptResultHandler is told of an already granted permission; other callbacks
            // receive nothing on this path.
            if (callback instanceof PromptResultHandler) {
                ((PromptResultHandler) callback).handle(PromptResult.PERMISSION_GRANTED);
            }
            return;
        }
        // The prompt's result is handled by LocationPermissionStrategy, which is passed to the
        // prompt activity by class.
        PermissionsActivity.startPrompt(fallbackToSettings, "LOCATION",
                Manifest.permission.ACCESS_FINE_LOCATION, LocationPermissionStrategy.class);
    }

    public static final LoggerHolder2 LOGGER = new LoggerHolder2(new ConsoleLogger());

    /** Messages above this level are not written. */
    public static LogLevel logLevel = LogLevel.WARN;
    public static Context appContext;
    public static Listener listener;
    public static InfluenceTracker tracker = new InfluenceTracker();
    public static AppEventBus messageController;
    /** The id the push server gave this device, null until it is registered. */
    public static String playerId;

    public static void initWithContext(Context context) {
        // The application context is kept rather than the one passed in, so the static field never
        // holds an activity. The cast relies on it being the Application.
        appContext = context.getApplicationContext();
        ActivityLifecycleListener.registerActivityLifecycleCallbacks((Application) appContext);
        // Only fills an empty slot: an activity already recorded as current is not replaced.
        if (context instanceof Activity && ActivityCallbackHolder.registry.currentActivity == null) {
            ActivityCallbackHolder.registry.setCurrentActivity((Activity) context);
        }
        // Called for its side effect, so the controller exists from initialisation on.
        getMessageController();
        log(LogLevel.DEBUG, "initWithContext: " + context, null);
    }

    public static LoggerHolder2 getLogger() {
        return LOGGER;
    }

    public static AppEventBus getMessageController() {
        // Made on first use and reused afterwards.
        if (messageController == null) {
            messageController = new AppEventBus();
        }
        return messageController;
    }

    /** A push payload arrived from the server: it is shown as a notification. */
    public static void notificationReceived(Context context, JSONObject payload) {
        NotificationGenerationJob job = new NotificationGenerationJob(context, payload);
        job.isNotificationToDisplay = true;
        NotificationGenerator.show(job);
    }

    /** Registers this device with the push server, which answers with the device's id. */
    public static void registerDevice() throws JSONException {
        // The timezone is the raw offset in seconds, without daylight saving: UTC+05:30 gives
        // 19800000 ms, so 19800.
        JSONObject device = new JSONObject()
                .put("device_type", 1)
                .put("language", Locale.getDefault().getLanguage())
                .put("timezone", TimeZone.getDefault().getRawOffset() / 1000);
        // The package name is sent only once initWithContext has run.
        if (appContext != null) {
            device.put("package", appContext.getPackageName());
        }
        MeasureSender.send("players", "POST", device, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // optString with a null fallback leaves playerId null when the answer has no
                    // id.
                    playerId = new JSONObject(response).optString("id", null);
                } catch (JSONException e) {
                    log(LogLevel.ERROR, "Bad register response: " + response, e);
                }
            }

            @Override
            public void onFailure(int status, String response, Throwable throwable) {
                log(LogLevel.WARN, "Device registration failed: " + status, throwable);
            }
        }, 120000, null);
    }

    public static void log(LogLevel level, String message, Throwable throwable) {
        // NONE is never written, and any level later in the enum than logLevel is filtered out.
        if (level == LogLevel.NONE || level.compareTo(logLevel) > 0) {
            return;
        }
        int priority;
        // Maps onto android.util.Log priorities, with FATAL going to ASSERT. The default branch
        // covers VERBOSE, since NONE has already returned.
        switch (level) {
            case FATAL: priority = Log.ASSERT; break;
            case ERROR: priority = Log.ERROR; break;
            case WARN: priority = Log.WARN; break;
            case INFO: priority = Log.INFO; break;
            case DEBUG: priority = Log.DEBUG; break;
            default: priority = Log.VERBOSE; break;
        }
        if (throwable != null) {
            // The stack trace goes on the lines after the message, because Log.println takes no
            // throwable.
            message = message + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, "PushClient", message);
    }
}

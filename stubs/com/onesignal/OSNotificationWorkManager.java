// Stand-in for OneSignal's OSNotificationWorkManager (com.onesignal), which no served jar holds.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.Configuration;
import app.core.ExistingWorkPolicy;
import app.core.ListenableFuture;
import app.core.Logger5;
import app.core.OneTimeWorkRequest;
import app.core.SettableFuture;
import app.core.WorkManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Hands a received push to WorkManager as unique one-time work named by the push's id; its
 * {@link NotificationWorker} processes and shows the push.
 */
public class OSNotificationWorkManager {
    /** The payloads of the pushes handed over and not yet processed, by work id. */
    public static final Map<String, String> payloads = new HashMap<>();

    /** Enqueues the processing of the push payload (JSON text) received under the given id, tag and time. */
    public static void V(Context context, String payload, int notificationId, String tag, long timestamp, boolean critical) {
        // Only the payload is kept, in the static map under the request's id, and notificationId,
        // timestamp and critical are ignored, whereas OneSignal passes such values to its worker
        // as input data.
        OneTimeWorkRequest request = new OneTimeWorkRequest(NotificationWorker.class.getName(), 0L);
        synchronized (payloads) {
            payloads.put(request.id.toString(), payload);
        }
        WorkManagerImpl workManager = workManager(context);
        if (tag == null) {
            workManager.enqueue(request);
        } else {
            workManager.enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request);
        }
    }

    /** The app's WorkManager, set up on first use with a two-thread executor. */
    public static WorkManagerImpl workManager(Context context) {
        synchronized (WorkManagerImpl.sLock) {
            if (WorkManagerImpl.sDefaultInstance == null) {
                WorkManagerImpl.initialize3(context, new Configuration(Executors.newFixedThreadPool(2), Log.INFO));
            }
            return WorkManagerImpl.getInstance(context);
        }
    }

    /** Processes and shows one handed-over push. */
    public static class NotificationWorker extends ListenableWorker {
        public NotificationWorker(Context appContext, WorkerParameters workerParams) {
            super(appContext, workerParams);
        }

        @Override
        public ListenableFuture<Result> startWork() {
            final SettableFuture<Result> result = new SettableFuture<>();
            workerParams.backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    String payload;
                    synchronized (payloads) {
                        payload = payloads.remove(workerParams.id.toString());
                    }
                    if (payload == null) {
                        result.setValue(Result.FAILURE);
                        return;
                    }
                    try {
                        Logger5.notificationReceived(appContext, new JSONObject(payload));
                        result.setValue(Result.SUCCESS);
                    } catch (JSONException e) {
                        Logger5.log(Logger5.LogLevel.ERROR, "Bad push payload: " + payload, e);
                        result.setValue(Result.FAILURE);
                    }
                }
            });
            return result;
        }
    }
}

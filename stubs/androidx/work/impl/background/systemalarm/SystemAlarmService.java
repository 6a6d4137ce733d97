// Stand-in for androidx.work.impl.background.systemalarm.SystemAlarmService (WorkManager's alarm service), which no served jar holds.
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.core.SystemAlarmDispatcher;

/**
 * Hands each command intent to a {@link SystemAlarmDispatcher} and stops itself when the
 * dispatcher has no commands left.
 */
public class SystemAlarmService extends Service implements SystemAlarmDispatcher.ServiceCallback {
    public SystemAlarmDispatcher dispatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        dispatcher = new SystemAlarmDispatcher(this);
        dispatcher.callback = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            dispatcher.addCommand(intent, startId);
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatcher.destroy();
    }

    /** Every command is done: the service stops. */
    public void onAllCommandsCompleted() {
        // This only stops the service. WorkManager's version also marks it shut down, so a later
        // command gets a fresh dispatcher.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

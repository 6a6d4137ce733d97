// Stand-in for Play services' app-scoped app set ID provider, which keeps the ID on the device.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Gives an app-scoped app set ID, made once and kept in this app's preferences. */
public final class SharedSignalProvider implements AppSetIdClient {
    public static SharedSignalProvider shared;

    public final Context context;

    public SharedSignalProvider(Context context) {
        this.context = context;
    }

    @Override
    public Task<AppSetInfo> fetchSignals() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        TaskImpl<AppSetInfo> task = new TaskImpl<>();
        task.setResult(new AppSetInfo(id, 1));
        return task;
    }
}

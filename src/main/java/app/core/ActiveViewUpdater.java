/*
 * Sends the stored args with a fresh random id as a JSON event over the TaskConfig given to apply.
 * It returns an unset future, which is handed with the handler to a JsonResultSink registered
 * under that id.
 */
package app.core;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewUpdater implements ContentLoader {
    public final ActiveViewUpdateHandler updater;
    public final Object args;

    public ActiveViewUpdater(ActiveViewUpdateHandler handler, Object obj) {
        this.updater = handler;
        this.args = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        ActiveViewUpdateHandler handler = this.updater;
        Object obj2 = this.args;
        TaskConfig messenger = (TaskConfig) obj;
        Objects.requireNonNull(handler);
        SettableFuture settableResult = new SettableFuture<>();
        ActivityInsets cache = AppComponents.instance.cache;
        String uuid = UUID.randomUUID().toString();
        // The sink is registered before the event goes out, so a reply carrying this id cannot
        // arrive ahead of it.
        CallbackRegistry.callbacks.register(uuid, new JsonResultSink(handler, settableResult));
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("id", uuid);
        jSONObject.put("args", (JSONObject) obj2);
        messenger.emitJsonEvent("google.afma.activeView.handleUpdate", jSONObject);
        return settableResult;
    }
}

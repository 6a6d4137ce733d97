/*
 * Stateless shared callback that writes a fixed container_version number into the "sdk_env" object
 * of a JSON payload.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContainerVersionInjector implements Callback5 {
    public static final Callback5 INSTANCE = new ContainerVersionInjector();

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // If "sdk_env" is missing or is not an object, the JSONException is swallowed and the
            // payload is left unchanged.
            jSONObject.getJSONObject("sdk_env").put("container_version", 12451000);
        } catch (JSONException e) {
        }
    }
}

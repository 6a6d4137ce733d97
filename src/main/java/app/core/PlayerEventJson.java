/*
 * JSON object filled in the constructor under five fixed keys for app, player, variant, device
 * type and page; the same values stay readable as fields. The ImpressionTracker argument is not
 * used.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerEventJson extends JSONObject {
    public final int deviceType;
    public final String appId;
    public final String playerId;
    public final String variantId;
    public final String pageId;

    public PlayerEventJson(ImpressionTracker playerEvent, String appId, String playerId, String variantId, int deviceType, String pageId) throws JSONException {
        super();
        this.appId = appId;
        this.playerId = playerId;
        this.variantId = variantId;
        this.deviceType = deviceType;
        this.pageId = pageId;
        // put with a null value removes the key, so a null ID leaves that key out.
        this.put("app_id", (Object)this.appId);
        this.put("player_id", (Object)this.playerId);
        this.put("variant_id", (Object)this.variantId);
        this.put("device_type", deviceType);
        this.put("page_id", (Object)this.pageId);
    }
}

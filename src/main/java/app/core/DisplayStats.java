/*
 * Holds display counts, the last display time, and a display limit and delay, built from a count
 * and time or from a JSON settings object.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayStats {
    public long lastDisplayTime;
    public int displayQuantity;
    public int displayLimit;
    public long displayDelay;
    public boolean fromJson;

    public DisplayStats(int quantity, long lastDisplayTime) {
        // The defaults repeat those of the no-argument constructor before the given count and time
        // replace them.
        this.lastDisplayTime = -1;

        displayQuantity = 0;
        displayLimit = 1;
        displayDelay = 0;
        fromJson = false;

        displayQuantity = quantity;
        this.lastDisplayTime = lastDisplayTime;
    }

    public DisplayStats(JSONObject settings) throws JSONException {
        this.lastDisplayTime = -1;

        displayQuantity = 0;
        displayLimit = 1;
        displayDelay = 0;
        fromJson = false;

        fromJson = true;
        DisplayStats info = this;
        // get throws JSONException when either key is absent, so both limit and delay must be
        // present.
        Object limit = settings.get("limit");
        Object delay = settings.get("delay");

        // A limit of any other type, such as a Long or a Double, is ignored and the limit stays 1.
        if (limit instanceof Integer) {
            info.displayLimit = ((Integer) limit);
        }

        // Delay accepts Long or Integer; any other type leaves it at 0.
        if (delay instanceof Long) {
            info.displayDelay = ((Long) delay);
        } else if (delay instanceof Integer) {
            info.displayDelay = ((Integer) delay);
        }
    }

    public DisplayStats() {
        this.lastDisplayTime = -1;

        this.displayQuantity = 0;
        this.displayLimit = 1;
        this.displayDelay = 0;
        this.fromJson = false;
    }

    @Override
    public String toString() {
        return "OSInAppMessageDisplayStats{lastDisplayTime=" + this.lastDisplayTime + ", displayQuantity=" + this.displayQuantity + ", displayLimit=" + this.displayLimit + ", displayDelay=" + this.displayDelay + '}';
    }
}

/*
 * Carries two JSON payloads, an array and an object, as a value type with field-wise equality,
 * hashing and a readable string form.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationIntentExtras {
    public JSONArray dataArray;
    public JSONObject jsonData;

    public NotificationIntentExtras(JSONArray jSONArray, JSONObject jSONObject) {
        this.dataArray = jSONArray;
        this.jsonData = jSONObject;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference is equal at once. Otherwise the other object must be this type
        // and both fields must match through Preconditions.equal.
        if (this != obj) {
            if (obj instanceof NotificationIntentExtras) {
                NotificationIntentExtras notificationIntentExtras = (NotificationIntentExtras) obj;
                if (Preconditions.equal(this.dataArray, notificationIntentExtras.dataArray) && Preconditions.equal(this.jsonData, notificationIntentExtras.jsonData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        JSONArray jSONArray = this.dataArray;
        int i = 0;
        // Computes 31 * hash(dataArray) + hash(jsonData), with a null field counting as 0. So two
        // null fields give 0, and only jsonData set gives its own hash.
        int hashCode = ((jSONArray != null ? jSONArray.hashCode() : 0) + 0) * 31;
        JSONObject jSONObject = this.jsonData;
        if (jSONObject != null) {
            i = jSONObject.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = LogStrings.newBuilderWith("OSNotificationIntentExtras(dataArray=");
        builder.append(this.dataArray);
        builder.append(", jsonData=");
        builder.append(this.jsonData);
        builder.append(")");
        return builder.toString();
    }
}

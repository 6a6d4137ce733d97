/*
 * Parses an in-app message outcome from JSON. The name is required, and weight defaults to 0 and
 * unique to false when absent. toString renders all three fields for logging.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppMessageOutcome {
    public String name;
    public float weight;
    public boolean unique;

    public InAppMessageOutcome(JSONObject json) throws JSONException {
        // getString throws JSONException when "name" is missing, so JSON without it cannot build
        // an outcome.
        this.name = json.getString("name");
        if (json.has("weight"))
            this.weight = (float) json.getDouble("weight");
        else
            this.weight = 0f;
        // A "unique" key that is present but not a boolean makes getBoolean throw JSONException.
        this.unique = (json.has("unique") && json.getBoolean("unique"));
    }

    @Override
    public String toString() {
        StringBuilder sb = LogStrings.newBuilderWith("OSInAppMessageOutcome{name='");
        LogStrings.appendChar(sb, name, '\'', ", weight=");
        sb.append(weight);
        sb.append(", unique=");
        sb.append(unique);
        sb.append('}');
        return sb.toString();
    }
}

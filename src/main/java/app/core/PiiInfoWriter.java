/*
 * Adds the two stored strings under doritos and doritos_v2 in the object that JsonInfo.getOrCreate
 * returns for the pii key of the JSON passed to accept.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Writes the doritos values into the "pii" object of a request JSON. */
public final class PiiInfoWriter implements Callback5 {
  public final String doritosValue;
  public final String doritosV2Value;

  public PiiInfoWriter(String doritosValue, String doritosV2Value) {
    this.doritosValue = doritosValue;
    this.doritosV2Value = doritosV2Value;
  }

  @Override
  public final void accept(Object arrayNode) {
    try {
      JSONObject piiJsonField = JsonInfo.getOrCreate((JSONObject) arrayNode, "pii");
      piiJsonField.put("doritos", this.doritosValue);
      piiJsonField.put("doritos_v2", this.doritosV2Value);
    } catch (JSONException jsone) {
      LogUtil.logVerbose("Failed putting doritos string.");
    }
  }
}

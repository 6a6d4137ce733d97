// Stand-in for the ads SDK's callback of a JSON reply from the ad's web view.
package app.core;

import org.json.JSONObject;

/** Receives the reply to one message sent to the web view: its JSON, or an error text. */
public interface JsonCallback2 {
    void onText(String str);

    void onJson(JSONObject json);
}

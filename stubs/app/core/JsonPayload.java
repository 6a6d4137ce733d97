// Stand-in for the ads SDK's collected JSON signals payload.
package app.core;

/** Holds the JSON text it is given. */
public class JsonPayload {
    public final String json;

    public JsonPayload(String json) {
        this.json = json;
    }
}

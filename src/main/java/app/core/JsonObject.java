/*
 * Object node whose equality and hash follow its member map; map equality ignores member order.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * A JSON object of a JSON tree; members keep their insertion order.
 */
public final class JsonObject extends JsonElement {
    /**
     * Readers put members here directly.
     */
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonObject && ((JsonObject) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}

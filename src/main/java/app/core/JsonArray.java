/*
 * Array node whose equality and hash follow its element list, so two arrays holding equal elements
 * in the same order are equal.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A JSON array of a JSON tree.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    /**
     * Readers append here; elements keep the order they were added in.
     */
    public final List<JsonElement> elements = new ArrayList<>();

    @Override
    public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonArray && ((JsonArray) o).elements.equals(elements));
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}

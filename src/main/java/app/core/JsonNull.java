/*
 * Null node; every JsonNull equals every other and all share one hash, so equality does not depend
 * on INSTANCE being the only one.
 */
package app.core;

/**
 * The JSON null of a JSON tree.
 */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNull;
    }

    @Override
    public int hashCode() {
        return JsonNull.class.hashCode();
    }
}

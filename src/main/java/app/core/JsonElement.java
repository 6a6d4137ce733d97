package app.core;

/**
 * A node of a parsed JSON tree: JsonObject, JsonArray, JsonPrimitive or JsonNull.
 */
public abstract class JsonElement {
}

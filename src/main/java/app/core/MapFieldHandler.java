package app.core;

/**
 * Handles the map fields of protobuf-lite messages, as picked by {@link MapSchemas}.
 */
public class MapFieldHandler {
}

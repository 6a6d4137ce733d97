/*
 * Exposes two MapFieldHandler instances. FULL is created reflectively from the protobuf
 * full-runtime schema class and stays null when that class cannot be loaded, constructed or cast.
 * LITE is always a plain MapFieldHandler.
 */
package app.core;

public final class MapSchemas {
    public static final MapFieldHandler FULL;
    public static final MapFieldHandler LITE;

    static {
        MapFieldHandler full = null;
        try {
            // Every exception is swallowed here, so users of FULL have to check it for null.
            full = (MapFieldHandler) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {}
        FULL = full;
        LITE = new MapFieldHandler();
    }
}

package app.core;

public final class ProtoSchemaHolder {
    public static final ExtensionHandler<?> LITE_SCHEMA = new LiteExtensionHandler();
    // Null when the full protobuf runtime is not on the classpath
    public static final ExtensionHandler<?> FULL_SCHEMA = loadSchemaForFullRuntime();

    private static ExtensionHandler<?> loadSchemaForFullRuntime() {
        try {
            // Any failure here, including a missing class, leaves FULL_SCHEMA null rather than
            // failing class init.
            return (ExtensionHandler) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}

package app.core;

/**
 * The {@link ExtensionHandler} of protobuf-lite messages.
 */
public final class LiteExtensionHandler extends ExtensionHandler<Object> {
}

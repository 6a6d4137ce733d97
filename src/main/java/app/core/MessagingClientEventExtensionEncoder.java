/*
 * Writes the serializer created by the registry into the output writer under the
 * messagingClientEventExtension field.
 */
package app.core;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements ObjectEncoder {
    public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();
    public static final ValueWriter DESCRIPTOR = ValueWriter.of("messagingClientEventExtension");

    @Override // app.core.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ValueWriter3) obj2).add(DESCRIPTOR, ((SerializerRegistry) obj).createSerializer());
    }
}

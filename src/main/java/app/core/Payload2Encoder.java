/*
 * Encodes a Payload2 as a protobuf message with a single field. INSTANCE is the shared stateless
 * encoder.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;

/** Encodes a messaging client event extension: its messaging event as field 1. */
public final class Payload2Encoder implements ObjectEncoder<Payload2> {
    public static final Payload2Encoder INSTANCE = new Payload2Encoder();
    public static final ValueWriter MESSAGING_CLIENT_EVENT;

    static {
        // Field number 1 with the default integer encoding; the field is known by this tag.
        Annotation tag = new ProtobufAnnotation(1, IntEncoding.DEFAULT);
        // The field is named messagingClientEvent. Its annotations are keyed by annotation type,
        // so the tag is found by its type.
        MESSAGING_CLIENT_EVENT = new ValueWriter("messagingClientEvent", Collections.singletonMap(tag.annotationType(), tag), null);
    }

    @Override
    public final void encode(Payload2 value, Object context) throws IOException {
        ((ValueWriter3) context).add(MESSAGING_CLIENT_EVENT, value.messagingEvent);
    }
}

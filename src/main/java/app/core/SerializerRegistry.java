/*
 * Builds one shared DataEncoder when the class loads, with encoders registered for
 * SerializerRegistry, Payload2 and MessagingEvent. Subclasses supply a Payload2 through
 * createSerializer.
 */
package app.core;

import java.util.HashMap;

public abstract class SerializerRegistry {

   public static final DataEncoder REGISTRY;

   static {
      EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
      builder.register(SerializerRegistry.class, MessagingClientEventExtensionEncoder.INSTANCE);
      builder.register(Payload2.class, Payload2Encoder.INSTANCE);
      builder.register(MessagingEvent.class, MessageEncoder.INSTANCE);
      // The builder's maps are copied into new HashMaps.
      REGISTRY = new DataEncoder(new HashMap<>(builder.objectEncoders), new HashMap<>(builder.valueEncoders), builder.fallbackEncoder);
   }

   public abstract Payload2 createSerializer();
}

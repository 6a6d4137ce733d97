package app.core;

import java.util.HashMap;

public abstract class SerializerRegistry {

   public static final DataEncoder REGISTRY;

   static {
      EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
      builder.register(SerializerRegistry.class, SerializerRegistryEncoder.INSTANCE);
      builder.register(Payload.class, PayloadEncoder.INSTANCE);
      builder.register(PayloadEntry.class, PayloadEntryEncoder.INSTANCE);
      // Encoder maps are copied, so registering more on the builder later does not change
      // REGISTRY.
      REGISTRY = new DataEncoder(new HashMap<>(builder.objectEncoders), new HashMap<>(builder.valueEncoders), builder.fallbackEncoder);
   }

   public abstract Payload createSerializer();
}

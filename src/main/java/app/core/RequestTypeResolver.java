/*
 * Converter that reports RequestProto as both the builder and the proto class, and creates a
 * RequestBuilder4 over the given registry.
 */
package app.core;

import java.util.logging.Logger;

public final class RequestTypeResolver implements ClassPairConverter {
   static {
      Logger.getLogger(RequestTypeResolver.class.getName());
   }

   public final Class<RequestProto> getBuilderClass() {
      return RequestProto.class;
   }

   public final Class<RequestProto> getProtoClass() {
      return RequestProto.class;
   }

   public final Object convert(PrimitiveRegistry registry) {
      return new RequestBuilder4(registry);
   }
}

/*
 * Encodes an ItemList by writing its items under the single key "logRequest" into a ValueWriter3
 * context; INSTANCE is a shared, stateless encoder.
 */
package app.core;

import java.io.IOException;

public final class LogRequestEncoder
        implements ObjectEncoder {
        public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
        public static final ValueWriter logRequestKey = ValueWriter.of("logRequest");

        public LogRequestEncoder() {}

        @Override
        public void encode(Object logRequest, Object encoderContext) throws IOException {
            // Both casts throw ClassCastException when the arguments are of any other type.
            ItemList request = (ItemList) logRequest;
            ValueWriter3 context = (ValueWriter3) encoderContext;
            context.add(logRequestKey, request.getItems());
        }
    }

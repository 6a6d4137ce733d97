/*
 * Writes a ClientNetworkInfo into an encoder context as two named fields, network type and then
 * mobile subtype, through a shared singleton and constant keys.
 */
package app.core;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder INSTANCE =
            new NetworkInfoEncoder();

    public static final ValueWriter NETWORK_TYPE_KEY = ValueWriter.of("networkType");
    public static final ValueWriter MOBILE_SUBTYPE_KEY = ValueWriter.of("mobileSubtype");

    @Override
    public void encode(Object value, Object writer) throws IOException {
        ClientNetworkInfo clientInfo = (ClientNetworkInfo) value;
        ValueWriter3 objectEncoderContext = (ValueWriter3) writer;
        objectEncoderContext.add(NETWORK_TYPE_KEY, clientInfo.getNetworkType());
        objectEncoderContext.add(MOBILE_SUBTYPE_KEY, clientInfo.getMobileSubtype());
    }
}

/*
 * Encodes a ClientInfo by writing its client type and its Android client info under two fixed keys
 * into a ValueWriter3 context.
 */
package app.core;

import java.io.IOException;

/** Encoder for {@link ClientInfo}. */
public final class ClientInfoEncoder implements ObjectEncoder {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
  public static final ValueWriter CLIENT_TYPE_KEY =
      ValueWriter.of("clientType");
  public static final ValueWriter ANDROID_CLIENT_INFO_KEY =
      ValueWriter.of("androidClientInfo");

  @Override
  public void encode(final Object o, final Object o2) throws IOException {
    // Both arguments are cast unchecked, so any other type throws ClassCastException.
    ClientInfo clientInfo = (ClientInfo) o;
    ValueWriter3 context = (ValueWriter3) o2;
    context.add(CLIENT_TYPE_KEY, clientInfo.getClientType());
    context.add(
        ANDROID_CLIENT_INFO_KEY, clientInfo.getAndroidClientInfo());
  }
}

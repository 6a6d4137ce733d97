/*
 * Pairs a ByteArrayOutputStream with a starting capacity of 512 bytes and a DataOutputStream over
 * it, so typed writes build up in the buffer.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class PacketWriter {
  public final ByteArrayOutputStream buffer;

  public final DataOutputStream output;

  public PacketWriter() {
    this.buffer = new ByteArrayOutputStream(512);
    this.output = new DataOutputStream(buffer);
  }
}

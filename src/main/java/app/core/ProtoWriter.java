/*
 * Writes protocol-buffer fields through a CodedOutputStream that the constructor links back to
 * this writer. Signed integers are ZigZag-encoded, floating values written as raw bits, messages
 * length-prefixed using a memoized size, and groups framed by start and end tags.
 */
package app.core;

import java.nio.charset.Charset;

@SuppressWarnings("unused")
public final class ProtoWriter {

  public final CodedOutputStream output;

  public ProtoWriter(CodedOutputStream output) {
    Charset charset = ProtoUtil.UTF_8;
    this.output = output;
    this.output.output = this;
  }

  public final void writeSInt64(int key, long val) {
    // ZigZag: (val >> 63) ^ (2 * val) maps 0, -1, 1, -2 to 0, 1, 2, 3, so small negatives stay
    // short as varints.
    output.writeUInt64(key, val >> 63 ^ val + val);
  }

  public final void writeDouble(int key, double val) {
    output.writeFixed64(key, Double.doubleToRawLongBits(val));
  }

  public final void writeFloat(int key, float val) {
    output.writeFixed32(key, Float.floatToRawIntBits(val));
  }

  public final void writeMessage(int key, Object obj, MessageSerializer messageSerializer) {
    CodedOutputStream stream = this.output;
    Metadata message = (Metadata) obj;
    ProtoOutputStream codedOutputStream = (ProtoOutputStream) stream;
    // Tag with wire type 2; e.g. key 5 gives 5 << 3 | 2 = 42.
    codedOutputStream.writeUInt32NoTag(key << 3 | 0x2);
    SizedMessage sizedMessage = (SizedMessage) message;
    int size = sizedMessage.getMemoizedSize();
    // -1 means the size has not been computed yet
    if (size == -1) {
      size = messageSerializer.computeSize(sizedMessage);
      sizedMessage.setMemoizedSize(size);
    }
    codedOutputStream.writeUInt32NoTag(size);
    messageSerializer.writeTo(message, codedOutputStream.output);
  }

  public final void writeSInt32(int key, int val) {
    // Same ZigZag mapping for 32 bits: -2 gives (-4) ^ (-1) = 3.
    output.writeUInt32(key, (val + val) ^ val >> 31);
  }


  public final void writeGroup(int key, Object val, MessageSerializer messageSerializer) {
    CodedOutputStream codedOutputStream = this.output;
    Metadata message = (Metadata) val;
    // Wire types 3 and 4 mark the start and end of the group around its fields.
    codedOutputStream.writeTag(key, 3);
    messageSerializer.writeTo(message, codedOutputStream.output);
    codedOutputStream.writeTag(key, 4);
  }
}

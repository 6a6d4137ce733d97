/*
 * Serializes each input, which must be a ProtoMessage, into a byte array wrapped in a
 * SerializedMessage; other input types throw ClassCastException.
 */
package app.core;

/** Converts proto messages to their serialized bytes. */
public final class MessageTransformer extends KeyConverter2 {

  public MessageTransformer(Class protoClass) {
    super(protoClass);
  }

  @Override
  public Object transform(Object input) {
    ProtoMessage protoObject = (ProtoMessage) input;
    return new SerializedMessage(protoObject.toByteString().toByteArray());
  }
}

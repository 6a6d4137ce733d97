/*
 * Protocol message type with status and payload fields; its shared default instance is built and
 * registered once, when the class loads.
 */
package app.core;

public final class ResponseMessage extends ProtoMessage4<ResponseMessage, ResponseBuilder> implements HolderProvider {
  private static final ResponseMessage DEFAULT_INSTANCE;
  private int bitField0;
  private int status;
  private PayloadBytes payload;

  public static ResponseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int op, Object arg0, Object arg1) {
    // The operation is chosen by op - 1: 0 returns 1, 2 builds the field info, 3 a new message, 4
    // a new builder and 5 the default instance. Any other code gives null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ResponseMessage();
      case 4:
        return new ResponseBuilder();
      case 2:
        Object[] objects = new Object[]{"", "", ResponseFieldTypes.TYPE, ""};
        ResponseMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    ResponseMessage defaultInstance = new ResponseMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage4.registerDefaultInstance(ResponseMessage.class, defaultInstance);
  }
}

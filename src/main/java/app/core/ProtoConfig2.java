/*
 * A message type with a single int mode field, backed by one shared default instance that is
 * registered when the class loads. Builders come from that default instance. dynamicMethod answers
 * numbered requests from the base class with a marker byte, the message info, a new instance, a
 * builder or the default.
 */
package app.core;

public final class ProtoConfig2
                   extends ProtoMessage4<ProtoConfig2, ProtoConfig2Builder>
                   implements HolderProvider {
  private static final ProtoConfig2 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ProtoConfig2();
    registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
  }

  private int mode_;

  public final int getMode() {
    return mode_;
  }

  /** Sets the mode of the given config to 16. */
  public static void setMode(ProtoConfig2 config) {
    config.mode_ = 16;
  }

  public static ProtoConfig2Builder newBuilder() {
    return (ProtoConfig2Builder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0,
      Object arg1) {
    // The argument is shifted down by one. Method 1 returns byte 1, 3 returns the MessageInfo, 4 a
    // new empty message, 5 a builder and 6 the shared default. Method 2 and any other value return
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          String info = "";
          Object[] objects = new Object[] {""};
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new ProtoConfig2();
      case 4:
        return new ProtoConfig2Builder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /** Returns the singleton default instance. */
  public static ProtoConfig2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Returns the singleton default instance. */
  public static ProtoConfig2 getInstance() {
    return DEFAULT_INSTANCE;
  }
}

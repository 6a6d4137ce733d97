package app.core;

public final class LiteMessage extends ProtoMessage4<LiteMessage, SettingsBuilder> implements HolderProvider {
  private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

  static {
    registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
  }

  public static LiteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static LiteMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static LiteMessage parseFrom(ByteSequence data, ExtensionRegistry extensionRegistry) {
    return parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case 3:
        return new LiteMessage();
      case 4:
        return new SettingsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}

/*
 * Protocol buffer message with two byte-sequence fields, each tracked by a presence bit in
 * bitField0. A default instance is created and registered with ProtoMessage4 at class load, and
 * newBuilder derives builders from it. dynamicMethod answers framework requests by number.
 */
package app.core;

public final class ProtoMessage6
    extends ProtoMessage4<ProtoMessage6, ConfigBuilder7>
    implements HolderProvider {

  private static final ProtoMessage6 DEFAULT_INSTANCE;
  static {
    ProtoMessage6 protoClass = new ProtoMessage6();
    DEFAULT_INSTANCE = protoClass;
    ProtoMessage4.registerDefaultInstance(ProtoMessage6.class, protoClass);
  }

  public ProtoMessage6() {
    this.fieldE = ByteSequence.EMPTY;
    this.fieldF = ByteSequence.EMPTY;
  }

  private int bitField0;
  private ByteSequence fieldE;
  private ByteSequence fieldF;

  public static ProtoMessage6 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigBuilder7 newBuilder() {

    return (ConfigBuilder7)
        DEFAULT_INSTANCE.createBuilder();
  }

  private byte memoizedIsInitialized = 2;

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // Cases are method minus one: method 1 returns memoizedIsInitialized, 3 builds MessageInfo, 4
    // a new message, 5 a builder, 6 the default instance. Any other method, such as 2, stores 0
    // when arg0 is null, else 1, and returns null.
    switch (method - 1) {
      case 0:
        return this.memoizedIsInitialized;
      case 2:
        Object[] objArr =
            new Object[] {
              "",
              "",
              ""
            };
        return new MessageInfo(
            DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new ProtoMessage6();
      case 4:
        return new ConfigBuilder7();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        byte memoizedIsInitialized = (arg0 == null) ? (byte) 0 : 1;
        this.memoizedIsInitialized = memoizedIsInitialized;
        return null;
    }
  }

  public static void setFieldE(ProtoMessage6 thi, ByteSequence value) {
    // Sets presence bit 1 for fieldE before storing; setFieldF uses bit 2.
    thi.bitField0 |= 1;
    thi.fieldE = value;
  }

  public static void setFieldF(ProtoMessage6 thi, ByteSequence value) {
    thi.bitField0 |= 2;
    thi.fieldF = value;
  }
}

/*
 * Stores two enum fields as zero-based numbers, with bitField recording which were set. Each
 * setter stores the given value minus one and sets a presence bit; each getter maps the stored
 * number through forNumber and reports 1 when that yields 0. New instances come from newBuilder,
 * which builds on the default instance registered in the static block.
 */
package app.core;

/**
 * Protobuf-lite message with two enum fields.
 */
public final class QualityConfig extends ProtoMessage4<QualityConfig, QualityConfigBuilder> implements HolderProvider {
  private static final QualityConfig DEFAULT_INSTANCE;
  private int bitField;
  private int sourceMode;
  private int detailLevel;

  static {
    QualityConfig config = new QualityConfig();
    DEFAULT_INSTANCE = config;
    ProtoMessage4.registerDefaultInstance(QualityConfig.class, config);
  }

  public static QualityConfigBuilder newBuilder() {
    return (QualityConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static QualityConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object a2, Object a3) {
    // Same request numbering as the other messages: 1 gives the byte 1, 3 a MessageInfo, 4 a new
    // message, 5 a new builder, 6 the default instance, anything else null.
    int i = method - 1;
    if (i == 0) {
      return (byte) 1;
    }
    if (i == 2) {
      Object[] objArr = new Object[]{"", "", SourceModeVerifier.INSTANCE, "", DetailLevelVerifier.INSTANCE};
      return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
    } else if (i != 3) {
      return i != 4 ? i != 5 ? null : DEFAULT_INSTANCE : new QualityConfigBuilder(null);
    } else {
      return new QualityConfig();
    }
  }

  public final int getDetailLevelValue() {
    int value = DetailLevels.forNumber(this.detailLevel);
    return value == 0 ? 1 : value;
  }

  public final int getSourceModeValue() {
    int value = SourceModes.forNumber(this.sourceMode);
    return value == 0 ? 1 : value;
  }

  public final boolean hasDetailLevel() {
    return (this.bitField & 2) != 0;
  }

  public final boolean hasSourceMode() {
    return (this.bitField & 1) != 0;
  }

    public static void setDetailLevel(QualityConfig config, int i) {
        // E.g. passing 3 stores 2; bit 2 marks detailLevel as present and bit 1 marks sourceMode.
        config.detailLevel = i - 1;
        config.bitField |= 2;
    }

    public static void setSourceMode(QualityConfig config, int i) {
        config.sourceMode = i - 1;
        config.bitField |= 1;
    }

    public static QualityConfig getRootInstance() {
        return DEFAULT_INSTANCE;
    }
}

/*
 * Encodes values into protobuf wire format on an output stream. writeObjectField dispatches on the
 * value's type. Text, bytes, numbers and booleans are written directly, collections repeat the
 * field, and maps become nested key/value messages. Other objects go to a registered
 * ObjectEncoder, a Codec, enum handling or the fallback encoder. Nested messages are first
 * measured through a counting stream and then written with their length. The add methods always
 * skip default values.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueSink implements ValueWriter3 {
  /**
   * The single context handed to every Codec; writeObjectField overwrites its fields before each
   * Codec call.
   */
  public final EncoderContext valueContext = new EncoderContext(this);
  public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
  public final Map<Class<?>, Codec<?>> objectEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  public OutputStream out;

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  // Descriptors of the key (tag 1) and value (tag 2) of an encoded map entry.
  public static final ValueWriter KEY_DESCRIPTOR;
  public static final ValueWriter VALUE_DESCRIPTOR;

  static {
    IntEncoding kind = IntEncoding.DEFAULT;
    Annotation keyConfig = new ProtobufAnnotation(1, kind);
    Map keyAnnotations = new HashMap<>();
    keyAnnotations.put(keyConfig.annotationType(), keyConfig);
    KEY_DESCRIPTOR = new ValueWriter("key",
        keyAnnotations == null
            ? Collections.emptyMap()
            : Collections.unmodifiableMap(new HashMap<>(keyAnnotations)),
        null);
    Annotation valueConfig = new ProtobufAnnotation(2, kind);
    Map valueAnnotations = new HashMap<>();
    valueAnnotations.put(valueConfig.annotationType(), valueConfig);
    VALUE_DESCRIPTOR = new ValueWriter("value",
        valueAnnotations == null
            ? Collections.emptyMap()
            : Collections.unmodifiableMap(new HashMap<>(valueAnnotations)),
        null);
  }

  public static final ObjectEncoder<Map.Entry<Object, Object>> mapEntryEncoder =
      MapEntryEncoder.INSTANCE;

  public ValueSink(
      OutputStream out,
      Map<Class<?>, ObjectEncoder<?>> valueEncoders,
      Map<Class<?>, Codec<?>> objectEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.out = out;
    this.valueEncoders = valueEncoders;
    this.objectEncoders = objectEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Doubles and floats are written as fixed-size little-endian bytes, as the protobuf wire format
   * requires.
   */
  public static ByteBuffer allocateLittleEndian(int size) {
    return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
  }

  /**
   * Throws EncodingException when the field has no ProtobufSpec, before that field's tag
   * is written.
   */
  public static int fieldNumber(ValueWriter field) {
    ProtobufSpec config = (ProtobufSpec) field.annotations.get(ProtobufSpec.class);
    if (config == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufAnnotation) config).tag;
  }

  public static ProtobufSpec getProtobufConfig(ValueWriter field) {
    ProtobufSpec config = (ProtobufSpec) field.annotations.get(ProtobufSpec.class);
    if (config == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return config;
  }

  public final ValueSink writeVarint32Field(ValueWriter field, int value, boolean skipDefault)
      throws IOException {
    // A zero is omitted only when skipDefault is set. Otherwise the tag is (field number << 3) |
    // 0, so tag 3 gives the byte 24, and the value follows as a varint.
    if (skipDefault && value == 0) {
      return this;
    }

    // write tag
    writeRawVarint32((fieldNumber(field) << 3) | 0);

    // write value
    writeRawVarint32(value);
    return this;
  }

  public final void writeVarint64(long value) throws IOException {
    // Emits seven bits per byte, low bits first, with the high bit set while more bits remain, so
    // 300 becomes 0xAC then 0x02. The unsigned shift makes a negative value end after ten bytes.
    while (true) {
      if ((value & ~0x7FL) == 0) {
        out.write((int) value & 0x7F);
        return;
      } else {
        out.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public final ValueSink writeInt64Field(ValueWriter field, long value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return this;
    }

    // write tag
    writeRawVarint32((fieldNumber(field) << 3) | 0);

    // write value
    writeVarint64(value);
    return this;
  }

  public final ValueWriter3 writeObjectField(ValueWriter field, Object obj, boolean skipDefault)
      throws IOException {
    if (obj == null) {
      return this;
    }

    if (obj instanceof CharSequence) {
      CharSequence cs = (CharSequence) obj;
      if (skipDefault && cs.length() == 0) {
        return this;
      }
      // Text uses wire type 2: the tag, the UTF-8 byte length, then the bytes. The length counts
      // bytes rather than characters, so "é" has length 2.
      writeRawVarint32((fieldNumber(field) << 3) | 2);
      byte[] bytes = cs.toString().getBytes(UTF8_CHARSET);
      writeRawVarint32(bytes.length);
      out.write(bytes);
      return this;
    }
    if (obj instanceof Collection) {
      Collection c = (Collection) obj;
      for (Object elem : c) {
        // Each element is written as a separate occurrence of the same field with skipDefault off,
        // so an empty string element is still written; an empty collection writes nothing.
        writeObjectField(field, elem, false);
      }
      return this;
    }
    if (obj instanceof Map) {
      Map<Object, Object> map = (Map<Object, Object>) obj;
      for (Map.Entry<Object, Object> entry : map.entrySet()) {
        // Each map entry becomes its own nested message under this field.
        writeNested(mapEntryEncoder, field, entry, false);
      }
      return this;
    }

    // Doubles use wire type 1 with eight bytes and floats use wire type 5 with four. These checks
    // must come before the general Number branch, which would encode them as varints.
    if (obj instanceof Double) {
      double doubleValue = ((Double) obj).doubleValue();
      if (!(skipDefault && doubleValue == 0)) {
        writeRawVarint32((fieldNumber(field) << 3) | 1);
        out.write(allocateLittleEndian(8).putDouble(doubleValue).array());
      }
      return this;
    }

    if (obj instanceof Float) {
      float floatValue = ((Float) obj).floatValue();
      if (!(skipDefault && floatValue == 0)) {
        writeRawVarint32((fieldNumber(field) << 3) | 5);
        out.write(allocateLittleEndian(4).putFloat(floatValue).array());
      }
      return this;
    }

    // Any other Number, such as an Integer or Long, is widened with longValue and written as a
    // varint.
    if (obj instanceof Number) {
      writeInt64Field(field, ((Number) obj).longValue(), skipDefault);
      return this;
    }

    if (obj instanceof Boolean) {
      boolean bool = ((Boolean) obj).booleanValue();
      writeVarint32Field(field, bool ? 1 : 0, skipDefault);
      return this;
    }

    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeRawVarint32((fieldNumber(field) << 3) | 2);
      writeRawVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    // Lookups use the exact runtime class, so a subclass of a registered type does not match;
    // ObjectEncoders are tried before Codecs.
    ObjectEncoder<Object> objectEncoder =
        (ObjectEncoder<Object>) valueEncoders.get(obj.getClass());

    if (objectEncoder != null) {
      writeNested(objectEncoder, field, obj, skipDefault);
      return this;
    }

    Codec<Object> valueEncoder =
            (Codec<Object>) objectEncoders.get(obj.getClass());

    if (valueEncoder != null) {
      // The Codec writes through the shared context, so its field, skip flag and hasValue are
      // reset before each call.
      valueContext.hasValue = false;
      valueContext.fieldName = field;
      valueContext.ignoreNull = skipDefault;
      valueEncoder.encode(obj, valueContext);
      return this;
    }

    // Enums always skip their default, so a number or ordinal of 0 writes nothing even when
    // skipDefault is false. EnumNumber is checked first, so its number takes precedence over the
    // ordinal.
    if (obj instanceof EnumNumber) {
      writeVarint32Field(field, ((EnumNumber) obj).getNumber(), true);
      return this;
    }

    if (obj instanceof Enum<?>) {
      writeVarint32Field(field, ((Enum<?>) obj).ordinal(), true);
      return this;
    }

    writeNested(fallbackEncoder, field, obj, skipDefault);
    return this;
  }

  public final <T> ValueSink writeNested(
      ObjectEncoder<T> objectEncoder, ValueWriter field, T obj, boolean skipDefault)
      throws IOException {
    long subSize;
    // First pass only measures the encoded size of the nested message.
    try (ByteCountingStream subOut = new ByteCountingStream()) {
      // out is swapped for the counting stream and restored in finally, so an encoder exception
      // still leaves the sink writing to its real stream.
      OutputStream outBackup = out;
      out = subOut;
      try {
        objectEncoder.encode(obj, this);
      } finally {
        out = outBackup;
      }

      subSize = subOut.count;
    }

    // An empty nested message is dropped only when skipDefault is set. The encoder then runs a
    // second time on the real stream, so it must produce the same bytes both times, and any side
    // effects of encoding happen twice.
    if (skipDefault && subSize == 0) {
      return this;
    }

    writeRawVarint32((fieldNumber(field) << 3) | 2);
    writeVarint64(subSize);
    objectEncoder.encode(obj, this);
    return this;
  }

  @Override
  public final ValueWriter3 add(ValueWriter value, int obj) throws IOException {
    writeVarint32Field(value, obj, true);
    return this;
  }

  @Override
  public final ValueWriter3 add(ValueWriter value, long obj) throws IOException {
    writeInt64Field(value, obj, true);
    return this;
  }

  @Override
  public final ValueWriter3 add(ValueWriter value, Object obj) throws IOException {
    writeObjectField(value, obj, true);
    return this;
  }

  /**
   * Uses the same seven-bit scheme as writeVarint64 on 32 bits; because of the unsigned shift, a
   * negative int ends after five bytes.
   */
  public final void writeRawVarint32(int value) throws IOException {
    while (true) {
      if ((value & ~0x7F) == 0) {
        out.write(value & 0x7F);
        return;
      } else {
        out.write((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }
}

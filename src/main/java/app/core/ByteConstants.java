package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants shared by the byte sequences: the empty byte array and the UTF-8 charset.
 */
public final class ByteConstants {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ByteConstants() {
    }
}

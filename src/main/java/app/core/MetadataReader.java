/*
 * Finds the ID3 tags at the start of an input by peeking only. The read position is unchanged, and
 * only the peek position moves past all consecutive tags. Only the first tag is decoded; later
 * ones are skipped. decode parses the 10-byte header, undoes v2.3 whole-tag unsynchronization,
 * skips any extended header, and walks the frames until padding or a frame that does not fit.
 * decodeFrame turns text, comment and MLLT frames into objects, relying on readText and
 * indexOfTerminator for the encoding-dependent string rules.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaiu;
import com.google.android.gms.internal.ads.zzaiv;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzakf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Reads the ID3v2.3 and v2.4 tags at the start of a stream: text frames (as {@link zzakf}), comment
 * frames (as {@link zzakf} with id "COMM") and MPEG location lookup tables ({@link zzakb}).
 */
public final class MetadataReader {
    /** "ID3" */
    private static final int ID3_TAG = 0x494433;
    private static final int ID3_HEADER_LENGTH = 10;

    /**
     * Is shared by every call and holds each 10-byte tag header while it is checked.
     */
    public final ByteReader scratch = new ByteReader(ID3_HEADER_LENGTH);

    /**
     * Peeks the ID3 tags at the input's position and decodes the first; the peek position is left
     * after the last tag. Frames whose id framePredicate rejects are skipped; null keeps all. Null
     * when there is no tag, or the first is of another version.
     */
    public zzaiv readId3(Input input, Predicate<String> framePredicate) {
        zzaiv metadata = null;
        int peekedId3Bytes = 0;
        // Each pass peeks one header; the loop stops when a full header can no longer be peeked or
        // the bytes are not an ID3 tag.
        while (input.tryPeekFully(scratch.data, 0, ID3_HEADER_LENGTH, true)) {
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != ID3_TAG) {
                break;
            }
            // Skips the version, revision and flags bytes to reach the synchsafe size, which
            // counts the frames but not the header: size bytes 00 00 02 01 give 2*128+1 = 257, so
            // the tag is 267 bytes.
            scratch.skipBytes(3);
            int framesLength = scratch.readSynchSafeInt();
            int tagLength = ID3_HEADER_LENGTH + framesLength;
            // Only the first tag found is decoded; each later tag is skipped, though its length
            // still counts toward the final peek position.
            if (metadata == null && peekedId3Bytes == 0) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(scratch.data, 0, id3Data, 0, ID3_HEADER_LENGTH);
                // The header bytes already peeked are copied in first, so the peek carries on with
                // the frames.
                input.peekFully(id3Data, ID3_HEADER_LENGTH, framesLength);
                metadata = decode(id3Data, framePredicate);
            } else {
                input.advancePeek(framesLength);
            }
            peekedId3Bytes += tagLength;
        }
        // Resetting and then advancing by the total leaves the peek just past every tag, however
        // far the decoding peeked.
        input.resetPeekPosition();
        input.advancePeek(peekedId3Bytes);
        return metadata;
    }

    private static zzaiv decode(byte[] tag, Predicate<String> framePredicate) {
        ByteReader data = new ByteReader(tag);
        // Header layout is 3 id bytes, major version, revision, flags, then 4 size bytes; the size
        // is skipped because the array length already fixes it.
        data.skipBytes(3);
        int majorVersion = data.readUnsignedByte();
        data.skipBytes(1);
        int flags = data.readUnsignedByte();
        data.skipBytes(4);
        // Any other major version, such as 2, yields null rather than partial data.
        if (majorVersion != 3 && majorVersion != 4) {
            return null;
        }
        if (majorVersion == 3 && (flags & 0x80) != 0) {
            // The whole v2.3 tag is unsynchronized: drop each 0x00 that follows an 0xFF.
            data = new ByteReader(removeUnsynchronization(tag));
            // Skips the header, which unsynchronization removal leaves unchanged.
            data.setPosition(ID3_HEADER_LENGTH);
        }
        if ((flags & 0x40) != 0) {
            // An extended header: in v2.3 its size leaves out the size field, in v2.4 it counts it.
            if (majorVersion == 3) {
                // For example, a v2.4 extended header with synchsafe size 6 leaves 2 bytes to skip
                // once its size field has been read.
                data.skipBytes(data.readInt());
            } else {
                data.skipBytes(data.readSynchSafeInt() - 4);
            }
        }
        List<zzaiu> frames = new ArrayList<>();
        // Needs at least a 10-byte frame header left: 4 id bytes, 4 size bytes and 2 flag bytes.
        while (data.bytesLeft() >= ID3_HEADER_LENGTH) {
            String id = data.readString(4);
            if (id.charAt(0) == 0) {
                // Padding.
                break;
            }
            // v2.4 frame sizes are synchsafe; v2.3 sizes are plain 32-bit ints.
            int frameSize = majorVersion == 4 ? data.readSynchSafeInt() : data.readInt();
            int frameFlags = data.readUnsignedShort();
            // A zero, negative or oversized frame ends the walk, and the frames already decoded
            // are kept.
            if (frameSize <= 0 || frameSize > data.bytesLeft()) {
                break;
            }
            // Is fixed before the frame body is read, so the reader always moves to the next
            // frame, however much decodeFrame consumed.
            int nextFramePosition = data.position + frameSize;
            boolean unreadable;
            int extraBytes = 0;
            if (majorVersion == 3) {
                // In v2.3, flags 0x80 and 0x40 mark compressed or encrypted frames, which are
                // skipped, and 0x20 puts a group byte before the data; in v2.4, 0x0E covers
                // compression, encryption and unsynchronization, 0x40 adds a group byte and 0x01 a
                // 4-byte data length.
                unreadable = (frameFlags & 0xC0) != 0;
                extraBytes = (frameFlags & 0x20) != 0 ? 1 : 0;
            } else {
                unreadable = (frameFlags & 0x0E) != 0;
                extraBytes = ((frameFlags & 0x40) != 0 ? 1 : 0) + ((frameFlags & 0x01) != 0 ? 4 : 0);
            }
            // A rejected or unreadable frame is not parsed; the setPosition below passes over it.
            if (!unreadable && (framePredicate == null || framePredicate.test(id))) {
                data.skipBytes(extraBytes);
                zzaiu frame = decodeFrame(id, data, nextFramePosition);
                if (frame != null) {
                    frames.add(frame);
                }
            }
            data.setPosition(nextFramePosition);
        }
        // Is an empty array, not null, when no frame was kept.
        return new zzaiv(frames.toArray(new zzaiu[0]));
    }

    private static zzaiu decodeFrame(String id, ByteReader data, int end) {
        // An empty frame body gives no frame.
        if (data.position >= end) {
            return null;
        }
        // Every frame whose id starts with T, except TXXX, is read as one string after its
        // encoding byte; TXXX falls through to null.
        if (id.charAt(0) == 'T' && !id.equals("TXXX")) {
            int encoding = data.readUnsignedByte();
            return new zzakf(id, readText(data.data, data.position, end, encoding));
        }
        if (id.equals("COMM")) {
            int encoding = data.readUnsignedByte();
            // The language code, then a description ending at a terminator, then the text.
            data.skipBytes(3);
            int descriptionEnd = indexOfTerminator(data.data, data.position, end, encoding);
            // Steps past the description's terminator, one or two bytes depending on the encoding,
            // capped at end so that an unterminated description gives empty text.
            int textStart = Math.min(end, descriptionEnd + terminatorLength(encoding));
            return new zzakf(id, readText(data.data, textStart, end, encoding));
        }
        if (id.equals("MLLT")) {
            data.skipBytes(2); // MPEG frames between references
            int bytesBetweenReference = data.readUnsignedInt24();
            int millisecondsBetweenReference = data.readUnsignedInt24();
            int bitsForBytesDeviation = data.readUnsignedByte();
            int bitsForMillisecondsDeviation = data.readUnsignedByte();
            // Each table entry packs a byte deviation and then a millisecond deviation into this
            // many bits.
            int bitsPerReference = bitsForBytesDeviation + bitsForMillisecondsDeviation;
            int length = end - data.position;
            byte[] table = new byte[length];
            System.arraycopy(data.data, data.position, table, 0, length);
            BitReader bits = new BitReader(table, length);
            // Counts whole entries only: 10 bytes with 8 + 8 bits per entry give 80 / 16 = 5
            // references, and zero bits per entry gives none instead of dividing by zero.
            int referenceCount = bitsPerReference == 0 ? 0 : length * 8 / bitsPerReference;
            int[] bytesDeviations = new int[referenceCount];
            int[] millisecondsDeviations = new int[referenceCount];
            for (int i = 0; i < referenceCount; i++) {
                bytesDeviations[i] = bits.readBits(bitsForBytesDeviation);
                millisecondsDeviations[i] = bits.readBits(bitsForMillisecondsDeviation);
            }
            return new zzakb(bytesBetweenReference, millisecondsBetweenReference, bytesDeviations,
                    millisecondsDeviations);
        }
        return null;
    }

    private static String readText(byte[] data, int start, int end, int encoding) {
        // The text runs to the first terminator, or to end when there is none.
        int textEnd = indexOfTerminator(data, start, end, encoding);
        return new String(data, start, textEnd - start, charset(encoding));
    }

    /** Encodings 0 and 3 end text with one zero byte, the UTF-16 ones with two on an even offset. */
    private static int indexOfTerminator(byte[] data, int start, int end, int encoding) {
        if (terminatorLength(encoding) == 1) {
            for (int i = start; i < end; i++) {
                if (data[i] == 0) {
                    return i;
                }
            }
            return end;
        }
        // UTF-16 terminators only count at even steps from start, so a zero pair straddling two
        // characters is not taken as the end.
        for (int i = start; i + 1 < end; i += 2) {
            if (data[i] == 0 && data[i + 1] == 0) {
                return i;
            }
        }
        return end;
    }

    private static int terminatorLength(int encoding) {
        // Any value other than 0 and 3, including an unknown one, takes a two-byte terminator.
        return encoding == 0 || encoding == 3 ? 1 : 2;
    }

    private static Charset charset(int encoding) {
        switch (encoding) {
            case 1:
                // Java's UTF_16 charset reads a byte order mark and assumes big-endian when there
                // is none.
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            // Encoding 0 and any unknown value fall back to ISO-8859-1.
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }

    private static byte[] removeUnsynchronization(byte[] tag) {
        byte[] result = new byte[tag.length];
        int length = 0;
        for (int i = 0; i < tag.length; i++) {
            // Starting at ID3_HEADER_LENGTH leaves the header untouched; the check looks at the
            // original previous byte, so in FF 00 00 only the first zero is dropped.
            if (i >= ID3_HEADER_LENGTH && tag[i] == 0 && tag[i - 1] == (byte) 0xFF) {
                continue;
            }
            result[length++] = tag[i];
        }
        // Is trimmed to the bytes kept, so the new reader ends at the shorter length.
        byte[] trimmed = new byte[length];
        System.arraycopy(result, 0, trimmed, 0, length);
        return trimmed;
    }
}

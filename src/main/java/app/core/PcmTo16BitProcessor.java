/*
 * Audio stage that rewrites each queued input buffer as 16-bit little-endian PCM. onConfigure
 * accepts the five convertible encodings and reports an output format with the same sample rate
 * and channel count and encoding 2. Input that is already in encoding 2 gets
 * AudioFormatInfo.UNKNOWN instead. queueInput first sizes the output from the input length, then
 * converts every sample and consumes the whole input.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmTo16BitProcessor extends AudioProcessorBase {
    // Converts the supported input encodings (8-bit, float, big-endian 16-bit, 24-bit, 32-bit) to 16-bit PCM.
    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int size = limit - position;
        int encoding = inputFormat.encoding;
        // Output size by encoding: 8-bit doubles, float halves, big-endian 16-bit stays the same,
        // 24-bit becomes two bytes per three (12 bytes become 8), and 32-bit halves.
        if (encoding != 3) {
            if (encoding != 4) {
                if (encoding != 268435456) {
                    if (encoding == 536870912) {
                        size /= 3;
                        size += size;
                    } else {
                        if (encoding != 805306368) {
                            throw new IllegalStateException();
                        }
                        size /= 2;
                    }
                }
            } else {
                size /= 2;
            }
        } else {
            size += size;
        }
        ByteBuffer output = replaceOutputBuffer(size);
        int sourceEncoding = inputFormat.encoding;
        if (sourceEncoding != 3) {
            if (sourceEncoding != 4) {
                if (sourceEncoding != 268435456) {
                    if (sourceEncoding != 536870912) {
                        if (sourceEncoding != 805306368) {
                            throw new IllegalStateException();
                        }
                        // Each 4-byte sample keeps bytes 2 and 3, the upper half of a
                        // little-endian value, and drops the low 16 bits.
                        for (; position < limit; position += 4) {
                            output.put(buffer.get(position + 2));
                            output.put(buffer.get(position + 3));
                        }
                    } else {
                        // Each 3-byte sample keeps bytes 1 and 2 and drops the least significant
                        // byte.
                        for (; position < limit; position += 3) {
                            output.put(buffer.get(position + 1));
                            output.put(buffer.get(position + 2));
                        }
                    }
                } else {
                    // Big-endian 16-bit samples only need their two bytes swapped.
                    for (; position < limit; position += 2) {
                        output.put(buffer.get(position + 1));
                        output.put(buffer.get(position));
                    }
                }
            } else {
                for (; position < limit; position += 4) {
                    // The float is clamped to [-1, 1] and scaled by 32767, then written low byte
                    // first; 0.5 gives 16383, written as 0xFF then 0x3F.
                    short sample = (short) (int) (BuildInfo.constrain(buffer.getFloat(position), -1.0F, 1.0F) * 32767.0F);
                    output.put((byte) (sample & 0xff));
                    output.put((byte) (sample >> 8 & 0xff));
                }
            }
        } else {
            // The unsigned byte is re-centred by subtracting 128 and becomes the high byte over a
            // zero low byte; 200 gives 72, so 0x4800.
            for (; position < limit; position++) {
                output.put((byte) 0);
                output.put((byte) ((buffer.get(position) & 0xff) - 128));
            }
        }
        ((Buffer) buffer).position(buffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo format) throws UnhandledFormatException2 {
        int encoding = format.encoding;
        if (encoding != 3) {
            // Input already in the output encoding needs no conversion, so UNKNOWN is returned
            // rather than a format.
            if (encoding == 2) {
                return AudioFormatInfo.UNKNOWN;
            }
            if (encoding != 268435456 && encoding != 536870912 && encoding != 805306368 && encoding != 4) {
                throw new UnhandledFormatException2(format);
            }
        }
        return new AudioFormatInfo(format.sampleRate, format.channelCount, 2);
    }
}

/*
 * Parses an HEVC decoder configuration record from a ByteReader into its NAL units, the NAL length
 * field size and a codec string. It skips a fixed 21-byte prefix, then reads the length size and
 * the number of NAL unit arrays. It walks the arrays twice: once to total the output size, and
 * once to copy each unit behind a 4-byte start code into one shared buffer. The codec string is
 * parsed from the first unit of an array whose type is 33.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final List<byte[]> nalUnits;
    public final int nalLengthSize;
    public final String codecString;

    public static HevcConfig parse(ByteReader data) throws BaseRequest {
        try {
            data.skipBytes(21);
            // The low two bits hold the length size minus one, so a value of 3 means 4-byte
            // lengths.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int arrayCount = data.readUnsignedByte();
            int totalSize = 0;
            int startPos = data.position;
            int arrayIndex = 0;

            // First pass: measure the buffer needed for all NAL units with start codes
            for(int vpsCount = 0; arrayIndex < arrayCount; ++arrayIndex) {
                data.skipBytes(1);
                vpsCount = data.readUnsignedShort();

                for(int nalIndex = 0; nalIndex < vpsCount; ++nalIndex) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Each unit costs 4 start-code bytes plus its payload, so two units of 20 and
                    // 30 bytes need 58 bytes.
                    totalSize += 4 + nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            // Rewinds to the first array so that the copy pass reads the same bytes again.
            data.setPosition(startPos);
            byte[] buffer = new byte[totalSize];
            int bufferPos = 0;
            arrayIndex = 0;
            int curUnit = 0;
            String codecs = null;

            while(true) {
                while(arrayIndex < arrayCount) {
                    // Only the low 7 bits of the array header byte are kept as the unit type.
                    int nalUnitType = data.readUnsignedByte() & 0x7f;
                    int vpsCount = data.readUnsignedShort();

                    for(int nalIndex = 0; nalIndex < vpsCount; ++nalIndex) {
                        curUnit = data.readUnsignedShort();
                        System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPos, 4);
                        startPos = bufferPos + 4;
                        System.arraycopy(data.data, data.position, buffer, startPos, curUnit);
                        if (nalUnitType == 33 && nalIndex == 0) {
                            codecs = FrameDecoder.parseHeader(new ByteSlice(buffer, startPos, startPos + curUnit));
                        }

                        data.skipBytes(curUnit);
                        bufferPos = startPos + curUnit;
                    }

                    ++arrayIndex;
                }

                // When there are no units at all, the init data is null rather than an empty
                // buffer.
                List<byte[]> initData = totalSize == 0 ? null : Collections.singletonList(buffer);
                return new HevcConfig(initData, lengthSizeMinusOne + 1, codecs);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // An ArrayIndexOutOfBoundsException raised while reading is rethrown as a BaseRequest
            // parse error.
            throw BaseRequest.createError("Error parsing HEVC config", e);
        }
    }

    public HevcConfig(List<byte[]> initData, int nalLengthSize, String codecs) {
        this.nalUnits = initData;
        this.nalLengthSize = nalLengthSize;
        this.codecString = codecs;
    }
}

/*
 * Turns FLV video tag payloads into track output. The first sequence header sets the output
 * format, and each later picture is rewritten so that every NAL unit gets a four-byte start code
 * in place of its length prefix. The fields carry state between calls: the prefix length from the
 * configuration, whether a format and a keyframe have been written, and the last frame type.
 * consume must see a sequence header before any picture is written.
 */
package app.core;

/**
 * Reads FLV video tags holding H.264: the sequence header gives the format, and each picture's
 * length-prefixed NAL units are written to the track with start codes instead.
 */
public final class VideoTagReader {
    private static final int VIDEO_CODEC_AVC = 7;
    private static final int VIDEO_FRAME_KEYFRAME = 1;
    private static final int VIDEO_FRAME_VIDEO_INFO = 5;
    private static final int AVC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    private static final int AVC_PACKET_TYPE_AVC_NALU = 1;

    public final TrackOutput output;
    public final ByteReader nalStartCode = new ByteReader(NalUnitUtil.NAL_START_CODE);
    public final ByteReader nalLength = new ByteReader(4);
    public int nalUnitLengthFieldLength;
    public boolean hasOutputFormat;
    public boolean hasOutputKeyframe;
    public int frameType;

    public VideoTagReader(TrackOutput output) {
        this.output = output;
    }

    /** Reads one tag's data; true when it was written to the track as a sample. */
    public boolean consume(ByteReader data, long timeUs) throws BaseRequest {
        // The low nibble is the codec and the high nibble the frame type; for 0x17 that is codec 7
        // and frame type 1, a keyframe.
        int header = data.readUnsignedByte();
        int videoCodec = header & 0x0F;
        if (videoCodec != VIDEO_CODEC_AVC) {
            throw new BaseRequest("Video format not supported: " + videoCodec, null, false, 1);
        }
        frameType = (header >> 4) & 0x0F;
        if (frameType == VIDEO_FRAME_VIDEO_INFO) {
            return false;
        }
        int packetType = data.readUnsignedByte();
        // The composition time offset is a signed 24-bit count of milliseconds.
        int compositionTimeMs = (data.readUnsignedInt24() << 8) >> 8;
        // The sign-extended offset is added in microseconds; for 0xFFFFFF it is -1 ms, which moves
        // the time back 1000.
        timeUs += compositionTimeMs * 1000L;
        // Only the first sequence header is read; later headers, and pictures that arrive before
        // any header, return false.
        if (packetType == AVC_PACKET_TYPE_SEQUENCE_HEADER && !hasOutputFormat) {
            readConfiguration(data);
            hasOutputFormat = true;
            return false;
        } else if (packetType == AVC_PACKET_TYPE_AVC_NALU && hasOutputFormat) {
            boolean isKeyframe = frameType == VIDEO_FRAME_KEYFRAME;
            // Until a keyframe has been written, other pictures are dropped.
            if (!hasOutputKeyframe && !isKeyframe) {
                return false;
            }
            byte[] nalLengthData = nalLength.data;
            // The length field is read right-aligned into a four-byte buffer whose leading bytes
            // stay zero, so readInt gives the length. With a 2-byte field 0x01 0x2C, the buffer
            // holds 00 00 01 2C, which is 300.
            nalLengthData[0] = 0;
            nalLengthData[1] = 0;
            nalLengthData[2] = 0;
            int nalUnitLengthFieldLengthDiff = 4 - nalUnitLengthFieldLength;
            int bytesWritten = 0;
            while (data.bytesLeft() > 0) {
                data.readBytes(nalLengthData, nalUnitLengthFieldLengthDiff, nalUnitLengthFieldLength);
                nalLength.setPosition(0);
                int bytesToWrite = nalLength.readInt();
                nalStartCode.setPosition(0);
                output.appendBuffer(nalStartCode, 4, 0);
                output.appendBuffer(data, bytesToWrite, 0);
                // Each unit counts its start code plus its bytes, and the total becomes the sample
                // size given to sampleMetadata.
                bytesWritten += 4 + bytesToWrite;
            }
            output.sampleMetadata(timeUs, isKeyframe ? 1 : 0, bytesWritten, 0, null);
            hasOutputKeyframe = true;
            return true;
        }
        return false;
    }

    /** Reads the AVCDecoderConfigurationRecord: the NAL length size, and the size from the first SPS. */
    private void readConfiguration(ByteReader data) {
        // Version, profile, compatibility and level.
        data.skipBytes(4);
        // The low two bits hold the prefix length minus one, so the length ranges from 1 to 4;
        // 0xFF gives 4.
        nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
        // Only the low five bits count the SPS entries; 0xE1 gives 1.
        int spsCount = data.readUnsignedByte() & 0x1F;
        FormatBuilder format = new FormatBuilder();
        format.mimeType = "video/avc";
        for (int i = 0; i < spsCount; i++) {
            int length = data.readUnsignedShort();
            if (i == 0) {
                // Only the first SPS sets the width and height, taken from the parsed result's
                // offset and limit. Parsing works on the raw array and does not move the reader,
                // so skipBytes below steps past each SPS.
                MetricsSpec sps = NalUnitUtil.parseSpsConfig(data.data, data.position, data.position + length);
                format.width = sps.offset;
                format.height = sps.limit;
            }
            data.skipBytes(length);
        }
        // The finished format reaches the output through setDrmInitData; the picture parameter
        // sets after the SPS list are not read here.
        output.setDrmInitData(new MediaFormat2(format));
    }
}

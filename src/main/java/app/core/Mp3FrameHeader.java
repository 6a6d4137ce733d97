/*
 * Decodes a 32-bit MPEG audio frame header into version, layer name, sample rate, bitrate, frame
 * size in bytes, samples per frame and channel count. parseHeader reads bit fields from the int,
 * rejects reserved values, and fills the public fields from Mp3Tables lookups. Fields are written
 * only when it returns true.
 */
package app.core;

public final class Mp3FrameHeader {
    public int sampleRate;
    public int bitrate;
    public int channels;
    public int frameSize;
    public String layerName;
    public int samplesPerFrame;
    public int version;


    public Mp3FrameHeader() {
    }

    /**
     * Returns false, leaving every field unchanged, when the header fails isValidHeader or holds a
     * reserved version, layer, bitrate or sample-rate index.
     */
    public final boolean parseHeader(int headerData) {
        int frameSizeCoefficient;
        int bitrate2;
        if (!Mp3Tables.isValidHeader(headerData)) {
            return false;
        }
        // Bits 19-20 hold the version: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved.
        int versionId = (headerData >>> 19) & 3;
        if (versionId == 1) {
            return false;
        }
        // Bits 17-18 hold the layer in inverse order (3 is Layer I, 1 is Layer III), hence the 3 -
        // layer index below.
        int layer = (headerData >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = (headerData >>> 12) & 15;
        // Index 0 means free format and 15 is invalid. Valid indexes 1-14 map to table slots
        // starting at bitrateIndex - 1.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (headerData >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = versionId;
        this.layerName = Mp3Tables.LAYER_NAMES[3 - layer];
        int sampleRate = Mp3Tables.SAMPLE_RATES[sampleRateIndex];
        this.sampleRate = sampleRate;
        // MPEG-2 halves the table rate and MPEG-2.5 quarters it, so 44100 becomes 22050 or 11025.
        if (versionId == 2) {
            this.sampleRate = sampleRate / 2;
        } else if (versionId == 0) {
            this.sampleRate = sampleRate / 4;
        }
        // Bit 9 is the padding bit, which adds one slot to the frame.
        int frameSizeDiff = (headerData >>> 9) & 1;
        this.samplesPerFrame = Mp3Tables.samplesPerFrame(versionId, layer);
        if (layer == 3) {
            if (versionId == 3) {
                bitrate2 = Mp3Tables.BITRATES_V1_L1[bitrateIndex - 1];
            } else {
                bitrate2 = Mp3Tables.BITRATES_V2_L1[bitrateIndex - 1];
            }
            this.bitrate = bitrate2;
            this.frameSize = ((((bitrate2 * 12) / this.sampleRate) + frameSizeDiff) * 4);
        } else {
            if (versionId == 3) {
                if (layer == 2) {
                    bitrate2 = Mp3Tables.BITRATES_V1_L2[bitrateIndex - 1];
                } else {
                    bitrate2 = Mp3Tables.BITRATES_V1_L3[bitrateIndex - 1];
                }
                this.bitrate = bitrate2;
                frameSizeCoefficient = 144;
            } else {
                // MPEG-2 and 2.5 Layer III use 72 instead of 144 because its frames hold half as
                // many samples. For example, 128000 at 44100 Hz with coefficient 144 and no
                // padding gives 417 bytes.
                bitrate2 = Mp3Tables.BITRATES_V2_L2_L3[bitrateIndex - 1];
                this.bitrate = bitrate2;
                if (layer != 1) {
                    frameSizeCoefficient = 144;
                } else {
                    frameSizeCoefficient = 72;
                }
            }
            this.frameSize = (((bitrate2 * frameSizeCoefficient) / this.sampleRate) + frameSizeDiff);
        }
        // Bits 6-7 give the channel mode: 3 is single channel, and every other mode counts as two
        // channels.
        if (((headerData >> 6) & 3) == 3) {
            this.channels = 1;
        } else {
            this.channels = 2;
        }
        return true;
    }
}

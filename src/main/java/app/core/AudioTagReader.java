/*
 * Turns the audio data of FLV tags into a track's format and samples. The first tag's header byte
 * fixes the format; for MP3 and G.711 it also builds the track format at once. Later headers are
 * only skipped. For AAC, the format comes from the first sequence-header packet. After that only
 * raw packets become samples, and each sample is the rest of the tag written as a key frame.
 */
package app.core;

/**
 * Reads FLV audio tags (MP3, A-law, mu-law and AAC) into a track: the first tag gives the format,
 * each later one a sample.
 */
public final class AudioTagReader {
    private static final int AUDIO_FORMAT_MP3 = 2;
    private static final int AUDIO_FORMAT_ALAW = 7;
    private static final int AUDIO_FORMAT_ULAW = 8;
    private static final int AUDIO_FORMAT_AAC = 10;
    private static final int AAC_PACKET_TYPE_SEQUENCE_HEADER = 0;
    private static final int AAC_PACKET_TYPE_AAC_RAW = 1;
    /**
     * Indexed by the two bits just below the format nibble of an MP3 tag's header.
     */
    private static final int[] AUDIO_SAMPLING_RATE_TABLE = {5512, 11025, 22050, 44100};
    private static final int[] AAC_SAMPLING_RATE_TABLE = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };
    private static final int[] AAC_CHANNEL_COUNT_TABLE = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public final TrackOutput output;
    public boolean hasParsedAudioDataHeader;
    public boolean hasOutputFormat;
    public int audioFormat;

    public AudioTagReader(TrackOutput output) {
        this.output = output;
    }

    /** Reads one tag's data; true when it was written to the track as a sample. */
    public boolean consume(ByteReader data, long timeUs) throws BaseRequest {
        parseHeader(data);
        return parsePayload(data, timeUs);
    }

    private void parseHeader(ByteReader data) throws BaseRequest {
        // Later tags repeat the header byte, but the format is already fixed, so it is only
        // skipped.
        if (hasParsedAudioDataHeader) {
            data.skipBytes(1);
            return;
        }
        int header = data.readUnsignedByte();
        // The upper four bits give the format. Example: header 0x2E gives format 2 (MP3), and
        // (0x2E >> 2) & 0x03 = 3 selects 44100 Hz.
        audioFormat = (header >> 4) & 0x0F;
        if (audioFormat == AUDIO_FORMAT_MP3) {
            FormatBuilder format = new FormatBuilder();
            format.mimeType = "audio/mpeg";
            format.channelCount = 1;
            format.sampleRate = AUDIO_SAMPLING_RATE_TABLE[(header >> 2) & 0x03];
            output.setDrmInitData(new MediaFormat2(format));
            hasOutputFormat = true;
        } else if (audioFormat == AUDIO_FORMAT_ALAW || audioFormat == AUDIO_FORMAT_ULAW) {
            FormatBuilder format = new FormatBuilder();
            format.mimeType = audioFormat == AUDIO_FORMAT_ALAW ? "audio/g711-alaw" : "audio/g711-mlaw";
            format.channelCount = 1;
            format.sampleRate = 8000;
            output.setDrmInitData(new MediaFormat2(format));
            hasOutputFormat = true;
        } else if (audioFormat != AUDIO_FORMAT_AAC) {
            throw new BaseRequest("Audio format not supported: " + audioFormat, null, false, 1);
        }
        hasParsedAudioDataHeader = true;
    }

    private boolean parsePayload(ByteReader data, long timeUs) {
        // MP3 has no packet-type byte, so the whole rest of the tag is one sample and every MP3
        // tag returns true.
        if (audioFormat == AUDIO_FORMAT_MP3) {
            writeSample(data, timeUs);
            return true;
        }
        int packetType = data.readUnsignedByte();
        // Only the first sequence header builds the format; once hasOutputFormat is set, a later
        // one fails this test and returns false below.
        if (packetType == AAC_PACKET_TYPE_SEQUENCE_HEADER && !hasOutputFormat) {
            // The AudioSpecificConfig: object type, sampling frequency index, channel configuration.
            byte[] config = new byte[data.bytesLeft()];
            data.readBytes(config, 0, config.length);
            BitReader bits = new BitReader(config, config.length);
            int audioObjectType = bits.readBits(5);
            // 31 is an escape value: six more bits follow, and the type becomes 32 plus them.
            if (audioObjectType == 31) {
                audioObjectType = 32 + bits.readBits(6);
            }
            int frequencyIndex = bits.readBits(4);
            // Index 0x0F means the rate follows in the next 24 bits; otherwise it is looked up, so
            // index 4 gives 44100.
            int sampleRate = frequencyIndex == 0x0F ? bits.readBits(24) : AAC_SAMPLING_RATE_TABLE[frequencyIndex];
            FormatBuilder format = new FormatBuilder();
            format.mimeType = "audio/mp4a-latm";
            // For example, object type 2 gives codecs mp4a.40.2.
            format.codecs = "mp4a.40." + audioObjectType;
            // The next four bits are the channel configuration; configuration 2 looks up 2
            // channels.
            format.channelCount = AAC_CHANNEL_COUNT_TABLE[bits.readBits(4)];
            format.sampleRate = sampleRate;
            output.setDrmInitData(new MediaFormat2(format));
            hasOutputFormat = true;
            return false;
        } else if (audioFormat != AUDIO_FORMAT_AAC || packetType == AAC_PACKET_TYPE_AAC_RAW) {
            writeSample(data, timeUs);
            return true;
        }
        return false;
    }

    private void writeSample(ByteReader data, long timeUs) {
        int sampleSize = data.bytesLeft();
        output.appendBuffer(data, sampleSize, 0);
        // Every audio sample is a key frame (flag 1).
        output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
    }
}

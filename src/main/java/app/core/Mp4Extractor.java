/*
 * Reading runs as a state machine in read(). Top-level box headers and payloads are read until the
 * movie box arrives. That box is decoded in memory into one SampleTable and one TrackOutput for
 * each audio or video track. From then on, each completed sample read hands exactly one sample to
 * its track, always choosing the unread sample with the lowest file offset across all tracks.
 * sampleIndices holds each track's next sample and is shared by readSample, seek and the seek map.
 * setListener must come before the movie box is read, because processMoov registers the tracks,
 * and this object as seek map, with that listener.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extracts the audio and video tracks of an unfragmented MP4 file. The movie box is read whole:
 * each track's sample table (sizes, chunk offsets, decode times, composition offsets and sync
 * samples) gives every sample's position, size, time and key frame flag. Samples are then read in
 * file order across the tracks, seeking where they are far apart. It is also the file's seek map.
 */
public final class Mp4Extractor implements ChunkReader, SeekMap {
    public static final UriTrackResolver RESOLVER = DefaultExtractorsFactory.INSTANCE;

    private static final int HANDLER_SOUND = 0x736F756E;
    private static final int HANDLER_VIDEO = 0x76696465;
    /** Gaps up to this many bytes are read through rather than seeked. */
    private static final long MAX_SKIP_BYTES = 256 * 1024;
    /**
     * read() dispatches on these states, and any state other than the two box states reads
     * samples.
     */
    private static final int STATE_READING_ATOM_HEADER = 0;
    private static final int STATE_READING_ATOM_PAYLOAD = 1;
    private static final int STATE_READING_SAMPLE = 2;
    /** The brands of the file type box this extractor reads; any "3gp" brand is read as well. */
    private static final int[] COMPATIBLE_BRANDS = {
            0x69736f6d, 0x69736f32, 0x69736f33, 0x69736f34, 0x69736f35, 0x69736f36, // isom, iso2..iso6
            0x61766331, 0x68766331, 0x68657631, 0x6d703431, 0x6d703432, // avc1, hvc1, hev1, mp41, mp42
            0x33673261, 0x33673262, 0x33677236, 0x33677336, 0x33676536, 0x33676736, // 3g2a, 3g2b, 3gr6, 3gs6, 3ge6, 3gg6
            0x4d345620, 0x4d344120, 0x66347620, 0x6b646469, 0x4d345650, 0x71742020, // M4V , M4A , f4v , kddi, M4VP, qt
            0x4d534e56, 0x64627931}; // MSNV, dby1

    /**
     * Holds 16 bytes: the 8-byte header plus the 64-bit size that follows it when the 32-bit size
     * is 1.
     */
    public final ByteReader atomHeader;
    public ReadListener output;
    public int state;
    public int atomType;
    public long atomSize;
    /**
     * Either 8 or 16: how much of the current box was header. It is subtracted from atomSize to
     * get the payload length.
     */
    public int atomHeaderBytesRead;
    /** Null until the movie box is read. */
    public SampleTable[] sampleTables;
    public TrackOutput[] trackOutputs;
    /**
     * The next unread sample of each track, indexed like sampleTables.
     */
    public int[] sampleIndices;
    /** The track of the first video track, else 0; its sync samples decide seek times. */
    public int primaryTrackIndex;
    public long durationUs;
    /**
     * The track whose sample is in progress, or -1 when the next sample must be chosen.
     */
    public int sampleTrackIndex;
    /**
     * Bytes of the current sample not yet given to its track, kept across read calls.
     */
    public int sampleBytesRemaining;

    /** No flags are defined; callers pass 0. */
    public Mp4Extractor(int flags) {
        atomHeader = new ByteReader(16);
        durationUs = -9223372036854775807L;
        sampleTrackIndex = -1;
    }

    /** True when the file starts with a file type box of a known brand. */
    @Override
    public boolean hasNextChunk(Input input) {
        ByteReader scratch = new ByteReader(64);
        if (!input.tryPeekFully(scratch.data, 0, 8, true)) {
            return false;
        }
        long size = scratch.readUnsignedInt();
        // A file type box needs at least 16 bytes (header, major brand and minor version) and may
        // be at most 64 here, the capacity of scratch.
        if (scratch.readInt() != Mp4BoxType.FTYP || size < 16 || size > 64) {
            return false;
        }
        if (!input.tryPeekFully(scratch.data, 8, (int) size - 8, true)) {
            return false;
        }
        // Brands sit at 4-byte steps from offset 8: the major brand at 8, the minor version at 12
        // and compatible brands from 16. For example, a 24-byte box checks offsets 8, 16 and 20.
        for (int position = 8; position + 4 <= size; position += 4) {
            // The minor version after the major brand is not a brand.
            if (position == 12) {
                continue;
            }
            scratch.setPosition(position);
            int brand = scratch.readInt();
            // Only the top three bytes are compared, so any fourth byte after that prefix matches.
            if (brand >>> 8 == 0x336770) {
                return true;
            }
            for (int compatibleBrand : COMPATIBLE_BRANDS) {
                if (brand == compatibleBrand) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setListener(ReadListener output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Any sample in progress is abandoned, and the next read chooses a sample afresh.
        sampleTrackIndex = -1;
        sampleBytesRemaining = 0;
        atomHeaderBytesRead = 0;
        // Before the movie box is read there are no tables, so reading restarts at a box header,
        // which needs the new position to be a box boundary.
        if (sampleTables == null) {
            state = STATE_READING_ATOM_HEADER;
            return;
        }
        for (int i = 0; i < sampleTables.length; i++) {
            // Each track restarts at its own sync sample for timeUs, or past its end when it has
            // none.
            sampleIndices[i] = syncSampleIndex(sampleTables[i], timeUs);
        }
        state = STATE_READING_SAMPLE;
    }

    @Override
    public int read(Input input, ReadBuffer seekPosition) throws IOException {
        // The loop continues while the box states progress without a seek. It returns -1 at the
        // end of input, 1 when seekPosition must be followed, or readSample's result.
        while (true) {
            switch (state) {
                case STATE_READING_ATOM_HEADER:
                    if (!readAtomHeader(input)) {
                        return -1;
                    }
                    break;
                case STATE_READING_ATOM_PAYLOAD:
                    if (readAtomPayload(input, seekPosition)) {
                        return 1;
                    }
                    break;
                default:
                    return readSample(input, seekPosition);
            }
        }
    }

    /** Reads a box header; false at the end of the input. */
    private boolean readAtomHeader(Input input) {
        if (!input.readFully(atomHeader.data, 0, 8, true)) {
            return false;
        }
        atomHeaderBytesRead = 8;
        atomHeader.setPosition(0);
        atomSize = atomHeader.readUnsignedInt();
        atomType = atomHeader.readInt();
        // A size of 1 means the real size is the 64-bit value after the type, which makes the
        // header 16 bytes.
        if (atomSize == 1) {
            input.readFully(atomHeader.data, 8, 8);
            atomHeaderBytesRead += 8;
            atomSize = atomHeader.readLong();
        } else if (atomSize == 0) {
            // The box runs to the end of the file.
            long length = input.getLength();
            // Adding the header bytes back makes atomSize cover the whole box, as in the other
            // cases. For example, a length of 1000 at position 108 gives 1000 - 108 + 8 = 900. An
            // unknown length leaves the size at -1.
            atomSize = length == -1 ? -1 : length - input.getPosition() + atomHeaderBytesRead;
        }
        state = STATE_READING_ATOM_PAYLOAD;
        return true;
    }

    /** Reads the movie box or passes over any other box; true when the input must seek first. */
    private boolean readAtomPayload(Input input, ReadBuffer seekPosition) throws IOException {
        // Set first so that every path except the movie box returns to header reading next.
        state = STATE_READING_ATOM_HEADER;
        if (atomType == Mp4BoxType.MOOV) {
            // The whole payload is buffered, so the movie box must fit in one int-sized array.
            byte[] moov = new byte[(int) (atomSize - atomHeaderBytesRead)];
            input.readFully(moov, 0, moov.length);
            processMoov(new ByteReader(moov));
            // After the movie box, reading moves straight to samples. Later boxes are never
            // parsed, because samples are reached by their offsets.
            state = STATE_READING_SAMPLE;
            return false;
        }
        if (atomSize == -1) {
            // A box of unknown size ends the file, and no movie box came before it.
            throw new IOException("No movie box before " + Mp4BoxType.fourccToString(atomType));
        }
        long skip = atomSize - atomHeaderBytesRead;
        // Small gaps are skipped in place. Larger ones become a seek to the end of the box: a box
        // of 1048576 bytes starting at 0 is left at position 8 with 1048568 to skip, so the target
        // is 1048576.
        if (skip <= MAX_SKIP_BYTES) {
            input.skipFully((int) skip);
            return false;
        }
        // Here timestampMillis carries a byte position, the absolute end of the box.
        seekPosition.timestampMillis = input.getPosition() + skip;
        return true;
    }

    /** Reads the next sample in file order: 0 when read, 1 to seek first, -1 after the last. */
    private int readSample(Input input, ReadBuffer seekPosition) {
        if (sampleTrackIndex == -1) {
            // Picks the track whose next sample has the lowest offset, so samples come out in file
            // order whatever the interleaving. Ties go to the lower track index, because the
            // comparison is strict.
            long nextOffset = Long.MAX_VALUE;
            for (int i = 0; i < sampleTables.length; i++) {
                int sampleIndex = sampleIndices[i];
                if (sampleIndex < sampleTables[i].length && sampleTables[i].offsets[sampleIndex] < nextOffset) {
                    nextOffset = sampleTables[i].offsets[sampleIndex];
                    sampleTrackIndex = i;
                }
            }
            // No track has any samples left.
            if (sampleTrackIndex == -1) {
                return -1;
            }
            long skip = nextOffset - input.getPosition();
            // A target behind the current position, or more than MAX_SKIP_BYTES ahead, is reached
            // by a seek. sampleTrackIndex is reset so that the choice is made again after the
            // seek.
            if (skip < 0 || skip > MAX_SKIP_BYTES) {
                seekPosition.timestampMillis = nextOffset;
                sampleTrackIndex = -1;
                return 1;
            }
            input.skipFully((int) skip);
            // Set only when a sample is newly chosen, so a call that resumes mid-sample keeps its
            // remaining count.
            sampleBytesRemaining = sampleTables[sampleTrackIndex].sizes[sampleIndices[sampleTrackIndex]];
        }
        SampleTable table = sampleTables[sampleTrackIndex];
        TrackOutput trackOutput = trackOutputs[sampleTrackIndex];
        int sampleIndex = sampleIndices[sampleTrackIndex];
        while (sampleBytesRemaining > 0) {
            // The track may take fewer bytes than asked, so the loop runs until the sample is
            // complete. A result of -1 means the input ended.
            int bytesRead = trackOutput.readSample((DefaultInput) input, sampleBytesRemaining, true);
            if (bytesRead == -1) {
                return -1;
            }
            sampleBytesRemaining -= bytesRead;
        }
        // Metadata is sent only after the sample's last byte. The flag is 1 for sync samples and 0
        // otherwise.
        trackOutput.sampleMetadata(table.timesUs[sampleIndex], table.flags[sampleIndex], table.sizes[sampleIndex], 0, null);
        // Advancing the index and clearing the track makes the next call choose a new sample.
        sampleIndices[sampleTrackIndex]++;
        sampleTrackIndex = -1;
        return 0;
    }

    /** Makes a track of every audio and video track in the movie box and gives them to the output. */
    private void processMoov(ByteReader moov) {
        List<int[]> traks = new ArrayList<>();
        int position = 0;
        // Walks the top-level children of the movie payload, which starts at 0 because only the
        // payload was copied. The payload bounds of each trak box are saved for parseTrak.
        while (position + 8 <= moov.limit) {
            moov.setPosition(position);
            int size = moov.readInt();
            int type = moov.readInt();
            if (type == Mp4BoxType.TRAK) {
                traks.add(new int[] {position + 8, position + size});
            }
            // A size below 8 would not move the position forward, so the walk stops.
            if (size < 8) {
                break;
            }
            position += size;
        }
        int trakCount = traks.size();
        SampleTable[] tables = new SampleTable[trakCount];
        TrackOutput[] outputs = new TrackOutput[trakCount];
        int trackCount = 0;
        primaryTrackIndex = -1;
        long maxDurationUs = 0;
        for (int i = 0; i < trakCount; i++) {
            long[] trackDurationUs = new long[1];
            int[] trackType = new int[1];
            FormatBuilder format = new FormatBuilder();
            SampleTable table = parseTrak(moov, traks.get(i)[0], traks.get(i)[1], trackType, trackDurationUs, format);
            // A track that is neither audio nor video, lacks a needed box or has no samples gets
            // no output and no index.
            if (table == null || table.length == 0) {
                continue;
            }
            format.maxInputSize = table.totalSize;
            // Tracks are numbered in the order they are kept, so both the ids and
            // primaryTrackIndex count kept tracks, not trak boxes.
            TrackOutput trackOutput = output.track(trackCount, trackType[0]);
            trackOutput.setDrmInitData(new MediaFormat2(format));
            if (trackType[0] == 2 && primaryTrackIndex == -1) {
                primaryTrackIndex = trackCount;
            }
            tables[trackCount] = table;
            outputs[trackCount] = trackOutput;
            // The file's duration is the longest kept track's duration.
            maxDurationUs = Math.max(maxDurationUs, trackDurationUs[0]);
            trackCount++;
        }
        if (primaryTrackIndex == -1) {
            primaryTrackIndex = 0;
        }
        // Trimmed to the kept tracks, so every per-track array has trackCount entries.
        sampleTables = Arrays.copyOf(tables, trackCount);
        trackOutputs = Arrays.copyOf(outputs, trackCount);
        sampleIndices = new int[trackCount];
        durationUs = maxDurationUs;
        // endTracks and seekMap are called only once all tracks exist.
        output.endTracks();
        output.seekMap(this);
    }

    /**
     * Reads one track box: the handler type (1 audio, 2 video) into trackType, the duration into
     * durationUs, the first sample description into format, and the sample table; null for
     * tracks that are neither audio nor video.
     */
    private static SampleTable parseTrak(ByteReader data, int start, int end, int[] trackType, long[] durationUs,
            FormatBuilder format) {
        // Each lookup scans only inside its parent's payload. A missing mdia or minf makes the
        // lookups below it null too.
        int[] mdia = findBox(data, start, end, Mp4BoxType.MDIA);
        int[] hdlr = mdia == null ? null : findBox(data, mdia[0], mdia[1], Mp4BoxType.HDLR);
        int[] mdhd = mdia == null ? null : findBox(data, mdia[0], mdia[1], Mp4BoxType.MDHD);
        int[] minf = mdia == null ? null : findBox(data, mdia[0], mdia[1], Mp4BoxType.MINF);
        int[] stbl = minf == null ? null : findBox(data, minf[0], minf[1], Mp4BoxType.STBL);
        if (hdlr == null || mdhd == null || stbl == null) {
            return null;
        }
        // The handler type follows the box's version and flags (4 bytes) and a pre-defined field
        // (4 bytes).
        data.setPosition(hdlr[0] + 8);
        int handler = data.readInt();
        if (handler == HANDLER_SOUND) {
            trackType[0] = 1;
        } else if (handler == HANDLER_VIDEO) {
            trackType[0] = 2;
        } else {
            return null;
        }

        data.setPosition(mdhd[0]);
        // Version and flags take 4 bytes in all, hence the 3 after the version. The creation and
        // modification times take 16 bytes in version 1 and 8 in version 0, and precede the
        // timescale.
        int version = data.readUnsignedByte();
        data.skipBytes(3 + (version == 1 ? 16 : 8));
        long timescale = data.readUnsignedInt();
        long duration = version == 1 ? data.readLong() : data.readUnsignedInt();
        durationUs[0] = scaleToUs(duration, timescale);

        int[] stsd = findBox(data, stbl[0], stbl[1], Mp4BoxType.STSD);
        int[] stsz = findBox(data, stbl[0], stbl[1], Mp4BoxType.STSZ);
        int[] stsc = findBox(data, stbl[0], stbl[1], Mp4BoxType.STSC);
        int[] stts = findBox(data, stbl[0], stbl[1], Mp4BoxType.STTS);
        int[] stco = findBox(data, stbl[0], stbl[1], Mp4BoxType.STCO);
        // co64 is looked for only when there is no stco, so 32-bit offsets are used if both exist.
        int[] co64 = stco == null ? findBox(data, stbl[0], stbl[1], Mp4BoxType.CO64) : null;
        if (stsd == null || stsz == null || stsc == null || stts == null || (stco == null && co64 == null)) {
            return null;
        }
        parseSampleDescription(data, stsd[0], trackType[0], format);

        // Sample sizes: one size for all, or one a sample.
        data.setPosition(stsz[0] + 4);
        // A nonzero fixed size means no per-sample list follows and every sample has that size.
        int fixedSampleSize = data.readInt();
        int sampleCount = data.readInt();
        int[] sizes = new int[sampleCount];
        int maxSampleSize = 0;
        for (int i = 0; i < sampleCount; i++) {
            sizes[i] = fixedSampleSize != 0 ? fixedSampleSize : data.readInt();
            maxSampleSize = Math.max(maxSampleSize, sizes[i]);
        }

        // Chunk offsets, then the samples of each chunk one after another from its offset.
        data.setPosition((stco != null ? stco[0] : co64[0]) + 4);
        int chunkCount = data.readInt();
        long[] chunkOffsets = new long[chunkCount];
        for (int i = 0; i < chunkCount; i++) {
            chunkOffsets[i] = stco != null ? data.readUnsignedInt() : data.readLong();
        }
        // Each stsc entry holds a first chunk (1-based in the file, made 0-based here) and a
        // samples-per-chunk count, then a description index that is skipped.
        data.setPosition(stsc[0] + 4);
        int entryCount = data.readInt();
        int[] firstChunks = new int[entryCount];
        int[] samplesPerChunk = new int[entryCount];
        for (int i = 0; i < entryCount; i++) {
            firstChunks[i] = data.readInt() - 1;
            samplesPerChunk[i] = data.readInt();
            data.skipBytes(4);
        }
        long[] offsets = new long[sampleCount];
        int sample = 0;
        int entry = 0;
        // Chunks are walked in order, and an entry applies from its first chunk until the next
        // entry's. For example, entries {chunk 0: 2 samples, chunk 2: 1 sample}, sizes 10, 20, 30,
        // 40, 50 and chunk offsets 100, 200, 300 give sample offsets 100, 110, 200, 220, 300.
        for (int chunk = 0; chunk < chunkCount && sample < sampleCount; chunk++) {
            while (entry + 1 < entryCount && firstChunks[entry + 1] <= chunk) {
                entry++;
            }
            long offset = chunkOffsets[chunk];
            for (int i = 0; i < samplesPerChunk[entry] && sample < sampleCount; i++) {
                offsets[sample] = offset;
                offset += sizes[sample];
                sample++;
            }
        }

        // Decode times, moved by the composition offsets where the track has them.
        long[] timesUs = new long[sampleCount];
        data.setPosition(stts[0] + 4);
        int timeEntries = data.readInt();
        // stts gives runs of equal deltas in timescale units. A run of 3 with delta 512 gives
        // times 0, 512 and 1024 before scaling.
        long decodeTime = 0;
        sample = 0;
        for (int i = 0; i < timeEntries; i++) {
            int count = data.readInt();
            long delta = data.readUnsignedInt();
            for (int j = 0; j < count && sample < sampleCount; j++) {
                timesUs[sample++] = decodeTime;
                decodeTime += delta;
            }
        }
        int[] ctts = findBox(data, stbl[0], stbl[1], Mp4BoxType.CTTS);
        if (ctts != null) {
            data.setPosition(ctts[0] + 4);
            int offsetEntries = data.readInt();
            sample = 0;
            for (int i = 0; i < offsetEntries; i++) {
                int count = data.readInt();
                int compositionOffset = data.readInt();
                for (int j = 0; j < count && sample < sampleCount; j++) {
                    // Composition offsets are read as signed and added in timescale units, before
                    // the conversion to microseconds.
                    timesUs[sample++] += compositionOffset;
                }
            }
        }
        for (int i = 0; i < sampleCount; i++) {
            // With timescale 90000, a time of 135000 becomes 1 * 1000000 + 45000 * 1000000 / 90000
            // = 1500000.
            timesUs[i] = scaleToUs(timesUs[i], timescale);
        }

        // Key frames: the listed samples, or every sample when the track lists none.
        int[] sampleFlags = new int[sampleCount];
        int[] stss = findBox(data, stbl[0], stbl[1], Mp4BoxType.STSS);
        if (stss == null) {
            // With no sync table, every sample is a key frame.
            Arrays.fill(sampleFlags, 1);
        } else {
            data.setPosition(stss[0] + 4);
            int syncCount = data.readInt();
            for (int i = 0; i < syncCount; i++) {
                // Sync entries are 1-based, and numbers outside the sample range are ignored.
                int syncSample = data.readInt() - 1;
                if (syncSample >= 0 && syncSample < sampleCount) {
                    sampleFlags[syncSample] = 1;
                }
            }
        }
        // The table keeps the largest sample's size, which the format takes as its input size.
        return new SampleTable(offsets, sizes, maxSampleSize, timesUs, sampleFlags);
    }

    /** Reads the first sample entry: the MIME type, and the picture size or channels and rate. */
    private static void parseSampleDescription(ByteReader data, int stsdStart, int trackType, FormatBuilder format) {
        // Skips the 4-byte version and flags and the 4-byte entry count to reach the first entry.
        // The entry's size comes first, then its format code.
        data.setPosition(stsdStart + 8);
        int entryStart = data.position;
        data.skipBytes(4);
        int type = data.readInt();
        format.mimeType = mimeType(type);
        if (trackType == 2) {
            // After the entry's 8-byte header, 24 bytes of reserved and reference fields come
            // before the width and height.
            data.setPosition(entryStart + 8 + 24);
            format.width = data.readUnsignedShort();
            format.height = data.readUnsignedShort();
        } else {
            // For audio, 16 bytes come before the channel count, and 6 more before the rate. The
            // rate is 16.16 fixed point with only its integer part kept, so 0xAC440000 gives
            // 44100.
            data.setPosition(entryStart + 8 + 16);
            format.channelCount = data.readUnsignedShort();
            data.skipBytes(6);
            format.sampleRate = (int) (data.readUnsignedInt() >> 16);
        }
    }

    /**
     * An unknown sample entry type gives a null MIME type, and processMoov still keeps the track.
     */
    private static String mimeType(int type) {
        if (type == Mp4BoxType.AVC1 || type == Mp4BoxType.AVC3) {
            return "video/avc";
        } else if (type == Mp4BoxType.HVC1 || type == Mp4BoxType.HEV1) {
            return "video/hevc";
        } else if (type == Mp4BoxType.MP4V) {
            return "video/mp4v-es";
        } else if (type == Mp4BoxType.VP09) {
            return "video/x-vnd.on2.vp9";
        } else if (type == Mp4BoxType.S263) {
            return "video/3gpp";
        } else if (type == Mp4BoxType.MP4A) {
            return "audio/mp4a-latm";
        } else if (type == Mp4BoxType.AC3) {
            return "audio/ac3";
        } else if (type == Mp4BoxType.EC3) {
            return "audio/eac3";
        } else if (type == Mp4BoxType.MP3) {
            return "audio/mpeg";
        } else if (type == Mp4BoxType.SAMR) {
            return "audio/3gpp";
        } else if (type == Mp4BoxType.SAWB) {
            return "audio/amr-wb";
        } else if (type == Mp4BoxType.ALAC) {
            return "audio/alac";
        }
        return null;
    }

    /** The payload bounds {start, end} of the first child box of the given type, or null. */
    private static int[] findBox(ByteReader data, int start, int end, int type) {
        int position = start;
        while (position + 8 <= end) {
            data.setPosition(position);
            int size = data.readInt();
            if (data.readInt() == type) {
                // The end bound comes from the box's own size field, not from the parent's end.
                return new int[] {position + 8, position + size};
            }
            // A non-matching box with a size below 8 stops the scan with null, because it would
            // not advance the position.
            if (size < 8) {
                return null;
            }
            position += size;
        }
        return null;
    }

    private static long scaleToUs(long time, long timescale) {
        // Splitting the time into whole units and a remainder keeps time * 1000000 from
        // overflowing for large times, at the cost of only the fraction of a microsecond.
        return time / timescale * 1000000L + time % timescale * 1000000L / timescale;
    }

    /** The sync sample at or before timeUs, else the first after it; the sample count when none. */
    private static int syncSampleIndex(SampleTable table, long timeUs) {
        int index = table.getSyncIndexBefore(timeUs);
        if (index == -1) {
            index = table.getSyncIndexAfter(timeUs);
        }
        // Returning the sample count makes the track look finished, so readSample never picks it.
        return index == -1 ? table.length : index;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The primary track's sync sample for timeUs, at the lowest offset any track needs from there. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // With no tracks, or no usable sync sample on the primary track, the only seek point is
        // the start.
        if (sampleTables.length == 0) {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        SampleTable primary = sampleTables[primaryTrackIndex];
        int index = syncSampleIndex(primary, timeUs);
        if (index == primary.length) {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        long seekTimeUs = primary.timesUs[index];
        long position = primary.offsets[index];
        // The position becomes the lowest offset among the other tracks' sync samples for
        // seekTimeUs. Reading from there then meets each track's restart sample in file order.
        for (int i = 0; i < sampleTables.length; i++) {
            if (i != primaryTrackIndex) {
                int otherIndex = syncSampleIndex(sampleTables[i], seekTimeUs);
                if (otherIndex < sampleTables[i].length) {
                    position = Math.min(position, sampleTables[i].offsets[otherIndex]);
                }
            }
        }
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
        return new SeekPoints(seekPoint, seekPoint);
    }
}

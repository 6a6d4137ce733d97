/*
 * Scans Ogg input for page starts and parses the fixed 27-byte page header together with its
 * segment table. readPage moves the input to the next capture pattern, and populateHeader then
 * peeks the header found there. populateHeader fills type, granulePosition, headerSize and
 * bodySize. The fields hold the last page parsed and are cleared at the start of each parse.
 */
package app.core;

import java.io.IOException;

/** Finds and parses Ogg page headers: the type flags, granule position and the page's sizes. */
public final class PageReader {
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"
    private static final int EMPTY_PAGE_HEADER_SIZE = 27;
    private static final int MAX_SEGMENT_COUNT = 255;

    public int type;
    public long granulePosition;
    public int headerSize;
    public int bodySize;
    /**
     * Sized for the largest segment table, 255 lacing bytes, and reused for the 4-byte pattern and
     * the 27-byte header.
     */
    private final ByteReader scratch = new ByteReader(MAX_SEGMENT_COUNT);

    public void reset() {
        type = 0;
        granulePosition = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /**
     * Skips to the next "OggS" capture pattern, leaving the input there; limit is a byte position
     * the page has to start before, or -1 for none. False when no page was found.
     */
    public boolean readPage(Input input, long limit) {
        scratch.reset(4);
        // Requiring position + 4 < limit means that with limit 100 a match at 95 is still tried,
        // but one at 96 is not.
        while ((limit == -1 || input.getPosition() + 4 < limit)
                && input.tryPeekFully(scratch.data, 0, 4, true)) {
            scratch.setPosition(0);
            // Peeking must not consume bytes, so the peek is rewound, and a match leaves the input
            // at the first byte of the page.
            input.resetPeekPosition();
            if (scratch.readInt() == CAPTURE_PATTERN) {
                return true;
            }
            // On a mismatch the input advances one byte and tries again, so a pattern at any
            // offset is found.
            input.skipFully(1);
        }
        // Nothing was found, so the rest is consumed byte by byte up to the limit or the end of
        // input, and the caller resumes past the searched region.
        while ((limit == -1 || input.getPosition() < limit)
                && input.tryReadFully(scratch.data, 0, 1, true)) {
        }
        return false;
    }

    /**
     * Peeks the page header at the input's position. A header that is cut short or does not start
     * with the capture pattern gives false when quiet, else throws.
     */
    public boolean populateHeader(Input input, boolean quiet) throws IOException {
        // Clearing first matters because bodySize is summed with += below; it also means a failed
        // parse leaves the fields cleared or only partly filled.
        reset();
        scratch.reset(EMPTY_PAGE_HEADER_SIZE);
        if (!input.tryPeekFully(scratch.data, 0, EMPTY_PAGE_HEADER_SIZE, quiet)
                || scratch.readInt() != CAPTURE_PATTERN) {
            if (quiet) {
                return false;
            }
            throw new IOException("expected OggS capture pattern at begin of page");
        }
        // The byte after the pattern is the stream structure version, and only 0 is accepted.
        if (scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw new IOException("unsupported bit stream revision");
        }
        type = scratch.readUnsignedByte();
        long granule = 0;
        for (int i = 0; i < 8; i++) {
            // The granule position is little-endian, with byte i going to bits 8*i; bytes 01 02
            // followed by zeros give 0x0201.
            granule |= (long) scratch.readUnsignedByte() << (8 * i);
        }
        granulePosition = granule;
        // Serial number, page sequence number and checksum are not needed.
        scratch.skipBytes(12);
        int segmentCount = scratch.readUnsignedByte();
        // A page with three segments has a header of 27 + 3 = 30 bytes.
        headerSize = EMPTY_PAGE_HEADER_SIZE + segmentCount;
        scratch.reset(segmentCount);
        if (!input.tryPeekFully(scratch.data, 0, segmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < segmentCount; i++) {
            // bodySize is the sum of the lacing values; segments of 255, 255 and 10 give a
            // 520-byte body.
            bodySize += scratch.readUnsignedByte();
        }
        return true;
    }
}

/*
 * Reads boxes one after another. For each it reads the header, checks the size against the
 * container's end, parses the payload for moov or mvhd, and seeks to the box's end before the next
 * one; moov recurses with its own end as the bound.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the boxes of an MP4 file. The movie box is read with its children and the movie header
 * with its time scale and duration; other boxes are skipped and kept by type only.
 */
public final class BoxParser {
    public final Mp4Source source;
    public final ParseOptions options;

    public BoxParser(Mp4Source source, ParseOptions options) {
        this.source = source;
        this.options = options;
    }

    /** The top-level boxes, in file order. A truncated or malformed box throws IOException. */
    public List<Box> parseBoxes() throws IOException {
        return parseBoxes(source.limit());
    }

    public List<Box> parseBoxes(long end) throws IOException {
        List<Box> boxes = new ArrayList<>();
        // Each parseBox call ends by seeking to its box's end, and sizes below the header size
        // throw, so the loop always advances.
        while (source.position() < end) {
            boxes.add(parseBox(end));
        }
        return boxes;
    }

    /**
     * A 32-bit size of 1 means a 64-bit size follows the type; a size of 0 means the box runs to
     * the end of its container.
     */
    public Box parseBox(long end) throws IOException {
        long start = source.position();
        // The size counts the header too, so an empty box has size 8.
        long size = source.readUnsignedInt();
        int type = source.readInt();
        long headerSize = 8;
        if (size == 1) {
            size = source.readLong();
            headerSize = 16;
        } else if (size == 0) {
            // Size 0 stretches to the given end: the file limit at the top level, or the parent's
            // end inside moov.
            size = end - start;
        }
        if (size < headerSize || start + size > end) {
            throw new IOException("Invalid box size " + size + " for " + Mp4BoxType.fourccToString(type));
        }
        long boxEnd = start + size;
        Box box;
        if (type == Mp4BoxType.MOOV) {
            // Children are parsed against this box's end, so a child cannot run past its parent.
            box = new MoovBox(type, parseBoxes(boxEnd));
        } else if (type == Mp4BoxType.MVHD) {
            box = parseMovieHeader(type);
        } else {
            box = new Box(type);
        }
        // Seeking to the box end skips any payload left unread, including the rest of mvhd after
        // the duration.
        source.seek(boxEnd);
        return box;
    }

    /** Version 1 headers hold 64-bit times and duration, version 0 ones 32-bit. */
    public MediaHeader parseMovieHeader(int type) throws IOException {
        // A full-box header: one version byte, then three flag bytes that are skipped.
        int version = source.readUnsignedByte();
        source.skip(3);
        long timescale;
        long duration;
        // Any version other than 1 is read with the version 0 layout.
        if (version == 1) {
            // These 16 bytes are the two 64-bit times; version 0 skips two 32-bit ones instead.
            source.skip(16);
            timescale = source.readUnsignedInt();
            duration = source.readLong();
        } else {
            source.skip(8);
            timescale = source.readUnsignedInt();
            duration = source.readUnsignedInt();
        }
        return new MediaHeader(type, timescale, duration);
    }
}

/*
 * Parses an MP4 buffer and returns duration * 1000 / timescale from the first media header under
 * the moov box, caching positive results.
 */
package app.core;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FrameRateReader {

    public long cachedFrameRate;

    public long readFrameRate(ByteBuffer data) {
        // Only positive results are cached; a failed read returns 0 and is retried on the next
        // call.
        if (cachedFrameRate > 0) return cachedFrameRate;
        final MoovBox moovBox;
        try {
            // Duplicating and then flipping reads bytes 0 up to the caller's current position
            // without moving the caller's position or limit.
            final ByteBuffer bytes = data.duplicate();
            ((Buffer) bytes).flip();
            Mp4Source source = new Mp4Source(bytes);
            BoxParser parser = new BoxParser(source, ParseOptions.DEFAULT);
            moovBox = parser.parseBoxes().stream().filter(box -> box instanceof MoovBox)
                    .map(box -> (MoovBox) box).findFirst().get();
            MediaHeader mdhd = moovBox.getChildren().stream()
                    .filter(box -> box instanceof MediaHeader).map(box -> (MediaHeader) box)
                    .findFirst().get();
            // Example: duration 90000 and timescale 30000 give 90000 * 1000 / 30000 = 3000.
            return this.cachedFrameRate = mdhd.duration * 1000L / mdhd.timescale;
        } catch (RuntimeException | IOException exception) {
            return 0L;
        }
    }

    public FrameRateReader() {
    }
}
